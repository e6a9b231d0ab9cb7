/*
 * Builds a UL list element whose items are LI elements created and attached by addListItem, each
 * returned so the caller can fill it.
 */
package litteral.servlets.tools.html;

/** <CODE>UL</CODE> elements.
  * Items of a <CODE>UL</CODE> element are <CODE>LI</CODE> elements.
  */
public class ULElement extends ElementWithTextContent {
	public static final String TAG = "UL";
	
	public static final String COMPACT = "COMPACT";
	public static final String TYPE = "TYPE";
	
	/**
	 * Values meant for setType, which accepts any string and does not check it against these.
	 */
	public static final String TYPE_CIRCLE = "circle";
	public static final String TYPE_DISC = "disc";
	public static final String TYPE_SQUARE = "square";
	
	public ULElement() { super(TAG); }
	
	/**
	 * The flag goes to _defT, so COMPACT can be turned on or back off.
	 */
	public void setCompact(boolean show) {
		_defT(COMPACT, show);
	}
	
	public void setType(String listType) {
		_defQ(TYPE, listType);
	}
	
	public LIElement addListItem() {
		return (LIElement)addElement(new LIElement());
	}
	
	public LIElement addListItem(String text) {
		return (LIElement)addElement(new LIElement(text));
	}
}
