/*
 * Builds a SAMP element. The text constructor adds the given string as character content.
 */
package litteral.servlets.tools.html;

/**
 * &lt;SAMP&gt;, sample text
 */
public class SampElement extends ElementWithTextContent 
{
    public static final String TAG = "SAMP";
    
    public SampElement()
    {
        super(TAG);
    }


    public SampElement(String text) {
        super(TAG);
        addChars(text);
    }
}
