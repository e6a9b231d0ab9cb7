/*
 * Builds a FRAMESET element whose children are frames, nested framesets and a NOFRAMES section,
 * each added through a method that returns the new child. Because it extends Element directly, it
 * lacks the text and block helpers of the content classes. It prints line breaks after its begin
 * and end tags.
 */
package litteral.servlets.tools.html;

/**
 * The FrameSetElement class represents the HTML FRAMESET element.
 *
 *
 */
public class FrameSetElement extends Element
    implements
	HTMLBeginNewLine, HTMLEndNewLine
{
    public static final String TAG = "FRAMESET";
    public static final String BORDER = "BORDER";
    public static final String BORDERCOLOR = "BORDERCOLOR";
    public static final String COLS = "COLS";
    public static final String FRAMEBORDER = "FRAMEBORDER";
    public static final String FRAMESPACING = "FRAMESPACING";
    public static final String ROWS = "ROWS";
    // ========================================================================
    // constructor
    // ========================================================================
    public FrameSetElement() {
	super(TAG);
    }
    // ========================================================================
    // set attributes
    // ========================================================================
    public void setBorder(int border) {
	// Border and spacing are numbers written unquoted, for example BORDER=0. Colors, layouts and
	// yes/no choices are quoted.
	_def(BORDER, String.valueOf(border));
    }
    public void setBorderColor(String color) {
	_defQ(BORDERCOLOR, color);
    }
    public void setColumns(String columns) {
	// The layout string is passed through as one quoted value, so "50%,*" prints COLS="50%,*". It
	// is not parsed or checked against the number of frames.
	_defQ(COLS, columns);
    }
    public void setFrameBorder() {
	_defQ(FRAMEBORDER, "yes");
    }
    public void setFrameBorder(boolean frameBorder) {
	_defQ(FRAMEBORDER, frameBorder ? "yes" : "no");
    }
    public void setFrameSpacing(int spacing) {
	_def(FRAMESPACING, String.valueOf(spacing));
    }
    public void setRows(String rows) {
	_defQ(ROWS, rows);
    }
    // ========================================================================
    // add elements
    // ========================================================================
    public FrameElement addFrame() {
	return (FrameElement) addElement(new FrameElement());
    }
    public FrameElement addFrame(String source) {
	return (FrameElement) addElement(new FrameElement(source));
    }
    public FrameElement addFrame(String source, String name) {
	return (FrameElement) addElement(new FrameElement(source, name));
    }
    public FrameSetElement addFrameSet() {
	// A nested frameset is appended like any other child and printed in turn inside this one.
	return (FrameSetElement) addElement(new FrameSetElement());
    }
    public NoFrameElement addNoFrame(String text) {
	return (NoFrameElement) addElement(new NoFrameElement(text));
    }
}
