package litteral.servlets.tools.html;

/** <CODE>U</CODE> elements.
  * <CODE>U</CODE> specifies underlined text.
  */
public class UElement extends ElementWithTextContent {
	public static final String TAG = "U";
	
	public UElement() { super(TAG); }
	
	/**
	 * The text goes through addChars; this class defines no attributes.
	 */
	public UElement(String text) { super(TAG); addChars(text); }
}
