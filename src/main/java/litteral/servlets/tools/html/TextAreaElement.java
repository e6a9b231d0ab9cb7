/*
 * Builds a TEXTAREA form element; the column and row counts pass through _def as decimal strings,
 * while the name and wrap style go through _defQ.
 */
package litteral.servlets.tools.html;

public class TextAreaElement extends Element {
	public static final String TAG = "TEXTAREA";
	
	public static final String COLS = "COLS";
	public static final String NAME = "NAME";
	public static final String ROWS = "ROWS";
	public static final String WRAP = "WRAP";
	
	/**
	 * Values meant for setWrap, which stores whatever string it is given without checking it
	 * against these.
	 */
	public static final String WRAP_OFF = "off";
	public static final String WRAP_PHYSICAL = "physical";
	public static final String WRAP_VIRTUAL = "virtual";
	
	
	public TextAreaElement() { super(TAG); }
	/**
	 * The name is set at construction because the form field needs it.
	 */
	public TextAreaElement(String name) { super(TAG); setName(name); }
	
	public void setCols(int cols) {
		_def(COLS, String.valueOf(cols));
	}
	
	public void setName(String name) {
		_defQ(NAME, name);
	}
	
	public void setRows(int rows) {
		_def(ROWS, String.valueOf(rows));
	}
	
	public void setWrap(String style) {
		_defQ(WRAP, style);
	}
}
