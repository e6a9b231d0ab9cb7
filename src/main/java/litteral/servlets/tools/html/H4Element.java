/*
 * Builds an H4 heading element whose text goes in as character content, marked to start and end on
 * a new line, with an ALIGN setter.
 */
package litteral.servlets.tools.html;

/**
 * Represents a section header: &lt;H4&gt;.
 */
public class H4Element extends ElementWithTextContent
    implements HTMLBeginNewLine, HTMLEndNewLine, HTMLAlign
{
    public static final String TAG = "H4";

    public H4Element() {
        super(TAG);
    }

    public H4Element(String text) {
        super(TAG);
        addChars(text);
    }

    public void setAlignment(String align)
    {
        _defQ(ALIGN, align);
    }

}
