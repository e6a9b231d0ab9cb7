/*
 * Checks the printed output of the HTML element tree, character for character. print is the shared
 * renderer, also used by the helper tests: it prints an element into a StringWriter and turns the
 * platform line separator into \n, so the expected strings hold on any OS. The tests cover entity
 * encoding in text versus attribute values, frames, image maps, form controls, and the special
 * printing cases.
 */
package litteral.servlets.tools.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class HTMLDocumentTest {

    public static String print(Element e) {
        StringWriter sw = new StringWriter();
        PrintWriter out = new PrintWriter(sw);
        e.print(out);
        out.flush();
        // Without this replacement, the expected strings would fail on systems whose separator is
        // \r\n.
        return sw.toString().replace(System.lineSeparator(), "\n");
    }

    @Test
    public void printsEntitiesAndEscapesAttributesOnce() {
        // The é in the title, char 233, is looked up at index 233-160 = 73 in the Latin-1 entity
        // table, giving &eacute;.
        HTMLDocument doc = new HTMLDocument("Caf\u00e9");
        BodyElement body = doc.getBody();
        body.addHeading2("Menu");
        body.addParagraph("a<b & \u00e9");
        // The attribute value is escaped once when stored: & becomes &amp;, while é stays a raw
        // character because attribute printing adds no Latin-1 entities.
        body.addInput().setValue("Tom & J\u00e9r\u00f4me");
        body.addUnorderedList().addListItem().addAnchor("a.html").addChars("link");
        body.addImage("i.gif");
        body.addApplet().setCode("Clock");
        body.addHorizontalRule();
        assertEquals("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2 Final//EN\">\n<HTML>\n"
            + "<HEAD>\n<TITLE>Caf&eacute;</TITLE>\n</HEAD>\n"
            + "<BODY>\n<H2>\nMenu\n</H2>\n<P>\na&lt;b &amp; &eacute;\n</P>\n"
            + "<INPUT VALUE=\"Tom &amp; J\u00e9r\u00f4me\"><UL><LI>\n<A HREF=\"a.html\">link</A>\n</LI>\n</UL>"
            + "<IMG SRC=\"i.gif\"><APPLET CODE=\"Clock\">\n</APPLET>\n<HR>\n\n</BODY>\n</HTML>",
            print(doc));
    }

    @Test
    public void framesAndImageMaps() {
        FrameSetElement frames = new FrameSetElement();
        frames.setColumns("30%,*");
        frames.addFrame("menu.html");
        frames.addNoFrame("No frames");
        assertEquals("<FRAMESET COLS=\"30%,*\">\n<FRAME SRC=\"menu.html\">\n<NOFRAMES>No frames</NOFRAMES>\n</FRAMESET>\n",
            print(frames));

        MapElement map = new MapElement("m");
        map.addArea("rect", "0,0,10,10");
        // The int array is printed as comma-separated coordinates.
        map.addArea("circle").setCoords(new int[] {5, 5, 3});
        String printed = print(map);
        assertTrue(printed, printed.contains("SHAPE=\"rect\"") && printed.contains("COORDS=\"0,0,10,10\""));
        assertTrue(printed, printed.contains("SHAPE=\"circle\"") && printed.contains("COORDS=\"5,5,3\""));
        // An area given no link prints no HREF attribute at all.
        assertFalse(printed, printed.contains("HREF"));
        ImgElement img = new ImgElement();
        img.setMap("#m");
        assertEquals("<IMG USEMAP=\"#m\">", print(img));
    }

    @Test
    public void formControlsWithTheSelectedOptionMarked() {
        FormElement form = new FormElement("/go");
        form.addInput("checkbox").setChecked(true);
        SelectElement select = form.addSelectionBox();
        // This overload uses the index as each option's value and marks index 1, "b", as selected.
        select.addOptions(new String[] {"a", "b"}, 1);
        // This overload takes values and labels separately, so the VALUE attributes are x and y
        // while the displayed text is X and Y.
        select.addOptions(new String[] {"x", "y"}, new String[] {"X", "Y"}, "Y");
        form.addTextArea().addChars("hi");
        form.addIsIndex("Find:");
        assertEquals("<FORM ACTION=\"/go\" METHOD=\"get\">\n<INPUT CHECKED TYPE=\"checkbox\"><SELECT>\n"
            + "<OPTION VALUE=\"0\">a\n<OPTION SELECTED VALUE=\"1\">b\n"
            + "<OPTION VALUE=\"x\">X\n<OPTION SELECTED VALUE=\"y\">Y\n\n</SELECT>\n"
            + "<TEXTAREA>hi</TEXTAREA><ISINDEX PROMPT=\"Find:\">\n</FORM>\n", print(form));
    }

    @Test
    public void printingRules() {
        // a FONT without attributes prints its content alone, an empty PRE a blank line
        assertEquals("x", print(new FontElement().addChars("x")));
        assertEquals("<PRE>\n\n</PRE>\n", print(new PreElement()));
        ULElement list = new ULElement();
        list.setCompact(true);
        assertEquals("<UL COMPACT></UL>", print(list));

        HTMLDocument doc = new HTMLDocument();
        // A null doc type drops the DOCTYPE line from the output.
        doc.setDocType(null);
        BodyElement body = doc.getBody();
        body.addParagraph("first");
        body.insert(new HRElement(), new HRElement());
        assertEquals("<HTML>\n<HEAD>\n</HEAD>\n<BODY>\n<P>\nfirst\n</P>\n<HR>\n\n</BODY>\n</HTML>", print(doc));
    }
}
