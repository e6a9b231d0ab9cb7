package litteral.servlets.tools.html;

/**
 * &lt;NOFRAME&gt;
 *
 */
public class NoFrameElement extends ElementWithBodyContent 
{
    public static final String TAG = "NOFRAME";
    
    public NoFrameElement()
    {
        super(TAG);
    }

    /**
     * Adds the text as character content right after construction.
     */
    public NoFrameElement(String text)
    {
        super(TAG);
        addChars(text);
    }
}
