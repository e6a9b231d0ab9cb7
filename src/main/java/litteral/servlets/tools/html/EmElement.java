/*
 * Builds an EM element for emphasized inline text, which can hold further inline children through
 * the inherited helpers.
 */
package litteral.servlets.tools.html;

/**
 * The EmElement class represents the HTML EM element.
 *
 *
 */
public class EmElement extends ElementWithTextContent
{
    public static final String TAG = "EM";
    // ========================================================================
    // constructor
    // ========================================================================
    public EmElement() {
	super(TAG);
    }
    public EmElement(String chars) {
	super(TAG);
	// Null text adds nothing. Other text is stored raw and escaped when printed.
	addChars(chars);
    }
}
