package litteral.servlets.tools.html;

/** <CODE>TABLE</CODE> HTML elements.
  */
public class TableElement extends Element
		implements HTMLBeginNewLine, HTMLEndNewLine, HTMLAlign, HTMLVAlign,
			HTMLBackground {
	public static final String TAG = "TABLE";
	
	public static final String BORDER = "BORDER";
	public static final String CELLPADDING = "CELLPADDING";
	public static final String CELLSPACING = "CELLSPACING";
	public static final String WIDTH = "WIDTH";
	
	public TableElement() { super(TAG); }
	
	public void setAlignment(String alignment) {
		_defQ("ALIGN", alignment);
	}
	
	public void setBackground(String uri) {
		_defQ("BACKGROUND", uri);
	}
	
	public void setBackgroundColor(String color) {
		_defQ("BGCOLOR", color);
	}
	
	/**
	 * Written as a decimal string, so 0 gives "0"; no range check is made here.
	 */
	public void setBorder(int border) {
		_def(BORDER, String.valueOf(border));
	}
	
	/** Set the padding within each cell in the table.
	  * @param expr number of pixels
	  */
	public void setCellPadding(int expr) {
		_def(CELLPADDING, String.valueOf(expr));
	}
	
	/** Set the spacing between cells in the table. Also specifies
	  * the separation between the edge of the table and the cells.
	  * @param expr number of pixels
	  */
	public void setCellSpacing(int expr) {
		_def(CELLSPACING, String.valueOf(expr));
	}
	
	public void setVerticalAlignment(String alignment) {
		_defQ("VALIGN", alignment);
	}
	
	/** Set the table width.
	  * @param expr number of pixels
	  */
	public void setWidth(int expr) {
		_def(WIDTH, String.valueOf(expr));
	}
	
	/** Set the table width.
	  * @param expr number of pixels or a percentage of the displayed
	  * 	page width (possibly followed by "%")
	  */
	public void setWidth(String expr) {
		_defQ(WIDTH, expr);
	}
	
	/**
	 * Returns the new caption so its content can be set. The cast holds only if addElement returns
	 * the element it was given.
	 */
	public CaptionElement addCaption() {
		return (CaptionElement)addElement(new CaptionElement());
	}
	
	public CaptionElement addCaption(String text) {
		return (CaptionElement)addElement(new CaptionElement(text));
	}
	
	/**
	 * Returns the new row so cells can be added to it with addCell or addHead.
	 */
	public TRElement addRow() {
		return (TRElement)addElement(new TRElement());
	}
}
