/*
 * Builds a level-two heading that takes inline children, prints line breaks after both tags, and
 * can carry a quoted ALIGN attribute.
 */
package litteral.servlets.tools.html;

/**
 * The H2Element class represents the HTML H2 element.
 *
 *
 */
public class H2Element extends ElementWithTextContent
    implements
	HTMLBeginNewLine, HTMLEndNewLine, HTMLAlign
{
    public static final String TAG = "H2";
    // ========================================================================
    // constructor
    // ========================================================================
    public H2Element() {
	super(TAG);
    }
    public H2Element(String text) {
	super(TAG);
	// addChars skips null, so new H2Element(null) has no content.
	addChars(text);
    }
    // ========================================================================
    // set attributes
    // ========================================================================
    public void setAlignment(String align) {
	// For example, "center" prints as ALIGN="center". Null removes the attribute.
	_defQ("ALIGN", align);
    }
}
