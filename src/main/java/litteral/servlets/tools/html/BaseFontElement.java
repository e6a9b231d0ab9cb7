package litteral.servlets.tools.html;

/** Specifies a new font size to be used in the text that follows in the body of
 * the document. The font size can be relative (+4, -2), althought there is no way
 * to change this value in the document.
 */
public class BaseFontElement extends Element implements HTMLNoEndTag {
    /** Element name */
    public static final String TAG = "BASEFONT";
    /** Attribute name: Font size */
    public static final String SIZE = "SIZE";

    /** Creates a <basefont> element with the specified size.  The size must be
     * given as an integer value (the font size cannot be relative to the base
     * font size).
     * @see #SIZE
     */
    public BaseFontElement(int size) {
        // The size is an int, so a leading plus sign can never be produced; 3 is written as "3".
        super(TAG);
        setSize(size);
    }

    /**
     * String.valueOf is used with no range check.
     */
    public void setSize(int v) { _def(SIZE,String.valueOf(v)); }

}
