package litteral.servlets.tools.html;

import java.io.PrintWriter;

/**
 * &lt;PRE&gt;: show preformatted text with spaces and new-lines represented.
 * When setting text for this element it is assumed that it is already in ISO-LATIN-1
 * encoding (Not checked).
 */
public class PreElement extends ElementWithTextContent
    implements HTMLBeginNewLine, HTMLEndNewLine
{
    /**
     * Text is added as given; no encoding conversion happens in this class.
     */
    public static final String TAG = "PRE";

    public PreElement() {
        super(TAG);
    }

    public PreElement(String text) {
        super(TAG);
        addChars(text);
    }


    /**
     * Only the empty case differs; any children print through the inherited method unchanged.
     */
    protected void printElements(PrintWriter out)
    {
        // an empty element still prints a blank line
        if (getNumElements() <= 0)
            out.println("");
        else
            super.printElements(out);
    }

}
