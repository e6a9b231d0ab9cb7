/*
 * Builds a SUB element. The text constructor adds the given string as character content.
 */
package litteral.servlets.tools.html;

/**
 * &lt;SUB&gt;, lower size character writing.
 */
public class SubElement extends ElementWithTextContent 
{
    public static final String TAG = "SUB";
    
    public SubElement()
    {
        super(TAG);
    }


    public SubElement(String text) {
        super(TAG);
        addChars(text);
    }
}
