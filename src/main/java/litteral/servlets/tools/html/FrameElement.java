/*
 * Builds a FRAME element with no end tag. Because it implements HTMLNoEndTag and HTMLEndNewLine,
 * it prints its begin tag, any children, and then only a line break. Numeric margins are stored
 * unquoted, yes/no choices and strings are quoted, and NORESIZE is a bare flag.
 */
package litteral.servlets.tools.html;

/**
 * The FrameElement class represents the HTML FRAME element.
 *
 *
 */
public class FrameElement extends Element
    implements
	HTMLNoEndTag, HTMLEndNewLine
{
    public static final String TAG = "FRAME";
    public static final String BORDERCOLOR = "BORDERCOLOR";
    public static final String FRAMEBORDER = "FRAMEBORDER";
    public static final String MARGINHEIGHT = "MARGINHEIGHT";
    public static final String MARGINWIDTH = "MARGINWIDTH";
    public static final String NAME = "NAME";
    public static final String NORESIZE = "NORESIZE";
    public static final String SCROLLING = "SCROLLING";
    public static final String SRC = "SRC";
    // ========================================================================
    // constructor
    // ========================================================================
    public FrameElement() {
	super(TAG);
    }
    public FrameElement(String source) {
	super(TAG);
	setSource(source);
    }
    public FrameElement(String source, String name) {
	super(TAG);
	setSource(source);
	setName(name);
    }
    // ========================================================================
    // set attributes
    // ========================================================================
    public void setBorderColor(String color) {
	_defQ(BORDERCOLOR, color);
    }
    public void setFrameBorder() {
	// Same result as setFrameBorder(true): FRAMEBORDER="yes".
	_defQ(FRAMEBORDER, "yes");
    }
    public void setFrameBorder(boolean frameBorder) {
	_defQ(FRAMEBORDER, frameBorder ? "yes" : "no");
    }
    public void setMarginHeight(int height) {
	// For example, 5 prints as MARGINHEIGHT=5 with no quotes. Negative numbers are stored as
	// given.
	_def(MARGINHEIGHT, String.valueOf(height));
    }
    public void setMarginWidth(int width) {
	_def(MARGINWIDTH, String.valueOf(width));
    }
    public void setName(String name) {
	_defQ(NAME, name);
    }
    public void setNoResize() {
	// Prints as a bare NORESIZE. setNoResize(false) removes the attribute rather than writing a
	// value.
	_defT(NORESIZE, true);
    }
    public void setNoResize(boolean noResize) {
	_defT(NORESIZE, noResize);
    }
    public void setScrolling() {
	_defQ(SCROLLING, "yes");
    }
    public void setScrolling(boolean scrolling) {
	// False is written out as SCROLLING="no" instead of removing the attribute, unlike the
	// NORESIZE flag.
	_defQ(SCROLLING, scrolling ? "yes" : "no");
    }
    public void setSource(String source) {
	_defQ(SRC, source);
    }
}
