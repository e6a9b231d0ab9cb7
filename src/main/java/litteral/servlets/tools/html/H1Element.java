/*
 * Builds a level-one heading that holds inline content, starts and ends with line breaks, and can
 * carry a quoted ALIGN attribute.
 */
package litteral.servlets.tools.html;

/**
 * The H1Element class represents the HTML H1 element.
 *
 *
 */
public class H1Element extends ElementWithTextContent
    implements
	HTMLBeginNewLine, HTMLEndNewLine, HTMLAlign
{
    public static final String TAG = "H1";
    // ========================================================================
    // constructor
    // ========================================================================
    public H1Element() {
	super(TAG);
    }
    public H1Element(String text) {
	super(TAG);
	// Null text gives an empty heading. Other text is escaped when printed.
	addChars(text);
    }
    // ========================================================================
    // set attributes
    // ========================================================================
    public void setAlignment(String align) {
	// Null removes ALIGN. Otherwise the value is escaped and quoted.
	_defQ("ALIGN", align);
    }
}
