/*
 * Builds a NOFRAMES element holding body content. The text constructor adds the string as
 * characters.
 */
package litteral.servlets.tools.html;

/**
 * &lt;NOFRAMES&gt;
 *
 */
public class NoFrameElement extends ElementWithBodyContent 
{
    public static final String TAG = "NOFRAMES";
    
    public NoFrameElement()
    {
        super(TAG);
    }

    public NoFrameElement(String text)
    {
        super(TAG);
        addChars(text);
    }
}
