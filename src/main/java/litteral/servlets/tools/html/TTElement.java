package litteral.servlets.tools.html;

/** <CODE>TT</CODE> elements.
  * <CODE>TT</CODE> specifies teletype or monospaced text.
  */
public class TTElement extends ElementWithTextContent {
	public static final String TAG = "TT";
	
	public TTElement() { super(TAG); }
	
	/**
	 * The text goes through addChars; this class defines no attributes.
	 */
	public TTElement(String text) { super(TAG); addChars(text); }
}
