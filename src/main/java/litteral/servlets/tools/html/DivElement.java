/*
 * Models a DIV block that accepts body-level children, such as headings and preformatted text,
 * through the inherited add methods, and it can carry an ALIGN attribute.
 */
package litteral.servlets.tools.html;

/**
 * The DivElement class represents the HTML DIV element.
 *
 *
 */
public class DivElement extends ElementWithBodyContent
    implements
	HTMLBeginNewLine, HTMLEndNewLine, HTMLAlign
{
    public static final String TAG = "DIV";
    // ========================================================================
    // constructor
    // ========================================================================
    public DivElement() {
	super(TAG);
    }
    public DivElement(String alignment) {
	// A null alignment leaves the element without an ALIGN attribute, because the quoted setter
	// removes null values.
	super(TAG);
	setAlignment(alignment);
    }
    // ========================================================================
    // set attributes
    // ========================================================================
    public void setAlignment(String align) {
	_defQ("ALIGN", align);
    }
}
