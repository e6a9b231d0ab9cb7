package litteral.servlets.tools.html;

import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class HTMLDocumentTest {

    static String print(Element e) {
        StringWriter sw = new StringWriter();
        PrintWriter out = new PrintWriter(sw);
        e.print(out);
        out.flush();
        return sw.toString().replace(System.lineSeparator(), "\n");
    }

    @Test
    public void printsEntitiesAndEscapesAttributesOnce() {
        HTMLDocument doc = new HTMLDocument("Caf\u00e9");
        doc.getBody().addParagraph("a<b & \u00e9");
        doc.getBody().addInput().setValue("Tom & J\u00e9r\u00f4me");
        assertEquals("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2 Final//EN\">\n<HTML>\n"
            + "<HEAD>\n<TITLE>Caf&eacute;</TITLE>\n</HEAD>\n"
            + "<BODY>\n<P>\na&lt;b &amp; &eacute;\n</P>\n"
            + "<INPUT VALUE=\"Tom &amp; J\u00e9r\u00f4me\">\n</BODY>\n</HTML>",
            print(doc));
    }
}
