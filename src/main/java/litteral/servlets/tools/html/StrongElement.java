/*
 * Builds a STRONG element. The text constructor adds the given string as character content.
 */
package litteral.servlets.tools.html;

/**
 * Emphasized text.
 *
 */
public class StrongElement extends ElementWithTextContent 
{
    public static final String TAG = "STRONG";
    
    public StrongElement()
    {
        super(TAG);
    }


    public StrongElement(String text) {
        super(TAG);
        addChars(text);
    }
}
