package litteral.servlets.tools.html;

/** Adds a caption to a table. Placed inmediately after the TableElement tag,
 * the caption appears at the top of the table; placed after all table rows
 * (inmediately before the /TABLE tag), it appears below the table.
 */
public class CaptionElement extends ElementWithTextContent implements HTMLBeginNewLine {
    /** Element name */
    public static final String TAG = "CAPTION";

    /** Attribute name: Alignment */
    public static final String ALIGN = "ALIGN";
    /** Alignment bottom */
    public static final String ALIGN_BOTTOM = "bottom";
    /** Alignment top */
    public static final String ALIGN_TOP = "top";
    /** Creates a <caption> element */
    public CaptionElement() { super(TAG); }

    /** Creates a <caption> element with the text content */
    public CaptionElement(String text) {
        // Where the caption appears depends on where it is added to the table. setAlignment can
        // override that.
        super(TAG);
        addChars(text);
    }

    /**
     * ALIGN_TOP and ALIGN_BOTTOM are the values offered.
     */
    public void setAlignment(String v) { _defQ(ALIGN,v); }

}
