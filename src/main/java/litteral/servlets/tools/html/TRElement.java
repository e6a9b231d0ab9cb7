/*
 * Builds a TR table row: the setters record quoted attributes through _defQ, and addHead and
 * addCell each create a TH or TD cell, optionally holding text, attach it with addElement and
 * return it cast to its own type so callers can keep setting it up.
 */
package litteral.servlets.tools.html;

/** <CODE>TR</CODE> HTML elements.
  */
public class TRElement extends Element
		implements HTMLBeginNewLine, HTMLAlign, HTMLVAlign, HTMLBackground {
	public static final String TAG = "TR";
	
	public TRElement() { super(TAG); }
	
	public void setAlignment(String alignment) {
		_defQ("ALIGN", alignment);
	}
	
	public void setBackground(String uri) {
		_defQ("BACKGROUND", uri);
	}
	
	public void setBackgroundColor(String color) {
		_defQ("BGCOLOR", color);
	}
	
	public void setVerticalAlignment(String alignment) {
		_defQ("VALIGN", alignment);
	}
	
	public THElement addHead() {
		return (THElement)addElement(new THElement());
	}
	
	public THElement addHead(String text) {
		return (THElement)addElement(new THElement(text));
	}
	
	public TDElement addCell() {
		return (TDElement)addElement(new TDElement());
	}
	
	public TDElement addCell(String text) {
		return (TDElement)addElement(new TDElement(text));
	}
}
