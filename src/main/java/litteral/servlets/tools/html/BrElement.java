package litteral.servlets.tools.html;

/** Interrupts the current line.
 */
public class BrElement extends Element implements HTMLNoEndTag, HTMLEndNewLine {
    /** Element name */
    public static final String TAG = "BR";

    /** Attribute name: Clear text around an image */
    public static final String CLEAR = "CLEAR";
    /** Clear none*/
    public static final String CLEAR_NONE = "none";
    /** Clear all sides*/
    public static final String CLEAR_ALL = "all";
    /** Clear left side */
    public static final String CLEAR_LEFT = "left";
    /** Clear right side*/
    public static final String CLEAR_RIGHT = "right";

    /** Creates a <br> element interrupting the current line.
     */
    public BrElement() { super(TAG); }

    /** Creates a <br> element interrupting the current line and setting text
     * relative to images  (see #CLEAR)
     */
    public BrElement(String clear) {
        // The clear value is set in the constructor, the same as calling setClear afterwards.
        super(TAG);
        setClear(clear);
    }

    /**
     * Any string is accepted. The CLEAR_* constants list the values offered.
     */
    public void setClear(String v) { _defQ(CLEAR,v); }

}
