package litteral.servlets.tools.html;

/** Specifies the title of an HTML page to be displayed on the window
  * title bar.
  * The <CODE>TITLE</CODE> element contains a <CODE>PCDATA</CODE>-string.
  */
public class TitleElement extends Element {
	public static final String TAG = "TITLE";
	
	public TitleElement() { super(TAG); }
	
	/**
	 * The title text goes through addChars; this class defines no attributes.
	 */
	public TitleElement(String title) { super(TAG); addChars(title); }
}
