package litteral.servlets.tools.html;

/** Displays a citation in italics.
 */
public class CiteElement extends ElementWithTextContent {
    /** Element name */
    public static final String TAG = "CITE";

    public CiteElement() { super(TAG); }

    /**
     * The text is added as content through addChars.
     */
    public CiteElement(String text) { super(TAG); addChars(text); }

}
