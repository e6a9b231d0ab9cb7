/*
 * Builds a level-three heading that takes inline children, prints line breaks after both tags, and
 * can carry a quoted ALIGN attribute.
 */
package litteral.servlets.tools.html;

/**
 * The H3Element class represents the HTML H3 element.
 *
 *
 */
public class H3Element extends ElementWithTextContent
    implements
	HTMLBeginNewLine, HTMLEndNewLine, HTMLAlign
{
    public static final String TAG = "H3";
    // ========================================================================
    // constructor
    // ========================================================================
    public H3Element() {
	super(TAG);
    }
    public H3Element(String text) {
	super(TAG);
	// The text is kept raw and escaped only at print time. Null adds nothing.
	addChars(text);
    }
    // ========================================================================
    // set attributes
    // ========================================================================
    public void setAlignment(String align) {
	// The value is escaped and wrapped in quotes. Null drops the ALIGN attribute.
	_defQ("ALIGN", align);
    }
}
