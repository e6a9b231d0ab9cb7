/*
 * Builds a SMALL element. The text constructor adds the given string to it as character content.
 */
package litteral.servlets.tools.html;

/**
 * &lt;SMALL&gt;, comparatively smaller size character writing.
 */
public class SmallElement extends ElementWithTextContent 
{
    public static final String TAG = "SMALL";
    
    public SmallElement()
    {
        super(TAG);
    }


    public SmallElement(String text) {
        super(TAG);
        addChars(text);
    }
}
