/*
 * Builds a FONT element whose SIZE, FACE and COLOR attributes are all optional. When none is set,
 * the begin and end tags are skipped and only the content prints, so an empty FontElement acts as
 * a plain container.
 */
package litteral.servlets.tools.html;

import java.io.PrintWriter;

/**
 * The FontElement class represents the HTML FONT element.
 *
 *
 */
public class FontElement extends ElementWithTextContent
{
    public static final String TAG = "FONT";
    public static final String COLOR = "COLOR";
    public static final String FACE = "FACE";
    public static final String SIZE = "SIZE";
    // ========================================================================
    // constructor
    // ========================================================================
    public FontElement() {
	super(TAG);
    }
    public FontElement(int size) {
	super(TAG);
	setSize(size);
    }
    public FontElement(String size) {
	super(TAG);
	setSize(size);
    }
    public FontElement(String size, String face) {
	super(TAG);
	setSize(size);
	setFace(face);
    }
    public FontElement(String size, String face, String color) {
	super(TAG);
	setSize(size);
	setFace(face);
	setColor(color);
    }
    // ========================================================================
    // printing
    // ========================================================================
    protected void printTag(PrintWriter out) {
	// Both overrides test the same count, so begin and end tags appear together or not at all,
	// provided attributes are not changed during printing. Neither adds a line break.
	if (getNumValues() > 0)
	    printTag(out, false);
    }
    protected void printEndTag(PrintWriter out) {
	if (getNumValues() > 0)
	    printEndTag(out, false);
    }
    // ========================================================================
    // set attributes
    // ========================================================================
    public void setColor(String color) {
	_defQ(COLOR, color);
    }
    public void setFace(String face) {
	_defQ(FACE, face);
    }
    public void setSize(String size) {
	_defQ(SIZE, size);
    }
    public void setSize(int size) {
	// The value is stored raw, so 3 prints as SIZE=3, whereas setSize("3") prints SIZE="3".
	_def(SIZE, String.valueOf(size));
    }
}
