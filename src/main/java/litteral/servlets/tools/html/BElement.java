package litteral.servlets.tools.html;

/** Emboldens or shows the text of the current font in bold.
 *
 */
public class BElement extends ElementWithTextContent {
    /** Element name */
    public static final String TAG = "B";

    public BElement() { super(TAG); }

    /**
     * The text is added as content through addChars.
     */
    public BElement(String text) { super(TAG); addChars(text); }

}
