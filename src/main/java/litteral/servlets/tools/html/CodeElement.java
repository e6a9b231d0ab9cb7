package litteral.servlets.tools.html;

/** Displays computer code in the fixed width font of a normal text paragraph.
 */
public class CodeElement extends ElementWithTextContent {
    /** Element name */
    public static final String TAG = "CODE";

    public CodeElement() { super(TAG); }

    /**
     * The text is added as content through addChars.
     */
    public CodeElement(String text) { super(TAG); addChars(text); }

}
