/*
 * Builds an H5 heading element. The text constructor adds the string as character content, and
 * setAlignment records ALIGN through _defQ.
 */
package litteral.servlets.tools.html;

/**
 * Represents a section header: &lt;H5&gt;.
 */
public class H5Element extends ElementWithTextContent
    implements HTMLBeginNewLine, HTMLEndNewLine,
               HTMLAlign
{
    public static final String TAG = "H5";

    public H5Element() {
        super(TAG);
    }

    public H5Element(String text) {
        super(TAG);
        addChars(text);
    }

    public void setAlignment(String align)
    {
        _defQ(ALIGN, align);
    }

}
