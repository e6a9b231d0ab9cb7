/*
 * Builds an H6 heading element with optional text content, new lines around it, and an ALIGN value
 * passed to _defQ unchecked.
 */
package litteral.servlets.tools.html;

/**
 * Represents a section header: &lt;H6&gt;.
 */
public class H6Element extends ElementWithTextContent
    implements HTMLBeginNewLine, HTMLEndNewLine, HTMLAlign
{
    public static final String TAG = "H6";

    public H6Element() {
        super(TAG);
    }

    public H6Element(String text) {
        super(TAG);
        addChars(text);
    }

    public void setAlignment(String align)
    {
        _defQ(ALIGN, align);
    }

}
