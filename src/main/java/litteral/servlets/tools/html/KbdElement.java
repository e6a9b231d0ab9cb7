/*
 * Builds a KBD element. The text constructor adds the given string as character content.
 */
package litteral.servlets.tools.html;

/**
 * &lt;KBD&gt;, typed text.
 */
public class KbdElement extends ElementWithTextContent 
{
    public static final String TAG = "KBD";
    
    public KbdElement()
    {
        super(TAG);
    }


    public KbdElement(String text) {
        super(TAG);
        addChars(text);
    }

}
