/*
 * Builds a paragraph element with optional text content and new lines around it. ALIGN is passed
 * to _defQ unchecked.
 */
package litteral.servlets.tools.html;

/**
 * A paragraph: &lt;P&gt;.
 */
public class PElement extends ElementWithTextContent
    implements HTMLBeginNewLine, HTMLEndNewLine, HTMLAlign
{
    public static final String TAG = "P";

    public PElement() {
        super(TAG);
    }

    public PElement(String text) {
        super(TAG);
        addChars(text);
    }

    public void setAlignment(String align)
    {
        _defQ(ALIGN, align);
    }
}
