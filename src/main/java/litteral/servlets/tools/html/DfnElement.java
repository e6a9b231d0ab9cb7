package litteral.servlets.tools.html;

/** Displays the element with italics in a non proportional font.
 */
public class DfnElement extends ElementWithTextContent {
    /** Element name */
    public static final String TAG = "DFN";

    public DfnElement() { super(TAG); }

    /**
     * The text is added as content through addChars.
     */
    public DfnElement(String text) { super(TAG); addChars(text); }

}
