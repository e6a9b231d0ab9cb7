/*
 * Builds a SUP element. The text constructor adds the given string as character content.
 */
package litteral.servlets.tools.html;

/**
 * &lt;SUP&gt;, upper size character writing.
 */
public class SupElement extends ElementWithTextContent 
{
    public static final String TAG = "SUP";
    
    public SupElement()
    {
        super(TAG);
    }


    public SupElement(String text) {
        super(TAG);
        addChars(text);
    }
}
