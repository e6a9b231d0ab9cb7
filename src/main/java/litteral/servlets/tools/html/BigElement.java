package litteral.servlets.tools.html;

/** This element is like SMALL.  It sets the type in a font larger than the
 * surrounding text.
 */
public class BigElement extends ElementWithTextContent {
    /** Element name */
    public static final String TAG = "BIG";

    /** Creates a <big> element */
    public BigElement() { super(TAG); }

    /** Creates a <big> element with a text content (inner text) */
    public BigElement(String text) { super(TAG); addChars(text); }

}
