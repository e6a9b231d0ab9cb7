/*
 * Builds a STRIKE element. The text constructor adds the given string as character content.
 */
package litteral.servlets.tools.html;

/**
 * &lt;STRIKE&gt;, struck-through text.
 */
public class StrikeElement extends ElementWithTextContent 
{
    public static final String TAG = "STRIKE";
    
    public StrikeElement()
    {
        super(TAG);
    }


    public StrikeElement(String text) {
        super(TAG);
        addChars(text);
    }
}
