/*
 * Builds a DIR element. Each addListItem call appends a new LIElement and returns it so the caller
 * can fill it. The marker interfaces make the element print a line break after its begin tag and
 * after its end tag.
 */
package litteral.servlets.tools.html;

/**
 * The DirElement class represents the HTML DIR element.
 *
 *
 */
public class DirElement extends Element
    implements
	HTMLBeginNewLine, HTMLEndNewLine
{
    public static final String TAG = "DIR";
    public static final String COMPACT = "COMPACT";
    // ========================================================================
    // constructor
    // ========================================================================
    public DirElement() {
	super(TAG);
    }
    // ========================================================================
    // set attributes
    // ========================================================================
    public void setCompact(boolean value) {
	// True stores the attribute with no value, so the begin tag shows a bare COMPACT. False
	// removes it.
	_defT(COMPACT, value);
    }
    // ========================================================================
    // add elements
    // ========================================================================
    public LIElement addListItem() {
	return (LIElement) addElement(new LIElement());
    }
    public LIElement addListItem(String chars) {
	return (LIElement) addElement(new LIElement(chars));
    }
}
