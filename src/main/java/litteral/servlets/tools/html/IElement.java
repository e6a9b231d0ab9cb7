package litteral.servlets.tools.html;

/**
 * &lt;I&gt;,
 */
public class IElement extends ElementWithTextContent 
{
    public static final String TAG = "I";
    
    public IElement() {
        super(TAG);
    }

    /**
     * Adds the text as character content right after the tag is set.
     */
    public IElement(String text) {
        super(TAG);
        addChars(text);
    }

}
