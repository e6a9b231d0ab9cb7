package litteral.servlets.tools.html;

/** <CODE>TD</CODE> HTML elements.
  */
public class TDElement extends ElementWithBodyContent
		implements HTMLAlign, HTMLVAlign, HTMLBackground {
	/**
	 * Spans and sizes below are written as decimal strings through String.valueOf, so 3 becomes
	 * "3"; this class does no range check, so zero or negative values pass through.
	 */
	public static final String TAG = "TD";
	
	public static final String COLSPAN = "COLSPAN";
	public static final String HEIGHT = "HEIGHT";
	public static final String NOWRAP = "NOWRAP";
	public static final String ROWSPAN = "ROWSPAN";
	public static final String WIDTH = "WIDTH";
	
	public TDElement() { super(TAG); }
	public TDElement(String text) { super(TAG); addChars(text); }
	
	public void setAlignment(String alignment) {
		_defQ("ALIGN", alignment);
	}
	
	public void setBackground(String uri) {
		_defQ("BACKGROUND", uri);
	}
	
	public void setBackgroundColor(String color) {
		_defQ("BGCOLOR", color);
	}
	
	public void setColSpan(int colSpan) {
		_def(COLSPAN, String.valueOf(colSpan));
	}
	
	public void setHeight(int number) {
		_def(HEIGHT, String.valueOf(number));
	}
	
	/**
	 * Same as setNoWrap(true).
	 */
	public void setNoWrap() {
		_defT(NOWRAP, true);
	}
	
	public void setNoWrap(boolean state) {
		_defT(NOWRAP, state);
	}
	
	public void setRowSpan(int rowSpan) {
		_def(ROWSPAN, String.valueOf(rowSpan));
	}
	
	public void setVerticalAlignment(String alignment) {
		_defQ("VALIGN", alignment);
	}
	
	/**
	 * Pixel width only; use the String overload for a percentage such as "50%".
	 */
	public void setWidth(int number) {
		_def(WIDTH, String.valueOf(number));
	}
	
	/** Set the width of the cell in pixels or as a percentage of
	  * the table width.
	  * @param number an absolute value in pixels or a percentage
	  * 	(possibly followed by "%")
	  */
	public void setWidth(String number) {
		_defQ(WIDTH, number);
	}
}
