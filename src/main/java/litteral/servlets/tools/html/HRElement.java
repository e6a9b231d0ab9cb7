/*
 * Builds a horizontal rule element with no end tag, followed by a new line. NOSHADE is recorded as
 * a flag through _defT, and SIZE and WIDTH as attribute values.
 */
package litteral.servlets.tools.html;

/**
 * &lt;HR&gt;: horizontal rule (line).
 */
public class HRElement extends Element
    implements HTMLNoEndTag, HTMLEndNewLine, HTMLAlign
{
    public static final String TAG   = "HR",
                               NOSHADE = "NOSHADE",
                               SIZE    = "SIZE",
                               WIDTH   = "WIDTH";

    public HRElement() {
        super(TAG);
    }

    public void setAlignment(String align)
    {
        _defQ(ALIGN, align);
    }

    public void setNoShade()
    {
        _defT(NOSHADE, true);
    }

    public void setNoShade(boolean noShade)
    {
        _defT(NOSHADE, noShade);
    }

    public void setSize(int size)
    {
        _def(SIZE, String.valueOf(size));
    }

    public void setWidth(int width)
    {
        _def(WIDTH, String.valueOf(width));
    }

    /**
     * Both width setters write the same WIDTH attribute. The int form goes through _def as a
     * decimal string, while this form goes through _defQ, so it is the one to use for a value that
     * is not a plain integer.
     */
    public void setWidth(String width)
    {
        _defQ(WIDTH, width);
    }
}
