/*
 * Builds a VAR element, optionally starting with the given text as its content.
 */
package litteral.servlets.tools.html;

/** <CODE>VAR</CODE> elements.
  */
public class VarElement extends ElementWithTextContent {
	public static final String TAG = "VAR";
	
	public VarElement() { super(TAG); }
	
	public VarElement(String text) { super(TAG); addChars(text); }
}
