package litteral.servlets.tools.html;

/** Displays the element between <blockquote> elements and begins a new line before
 * and after it.
 */
public class BlockQuoteElement extends ElementWithBodyContent implements HTMLBeginNewLine, HTMLEndNewLine {
    /** Element name */
    public static final String TAG = "BLOCKQUOTE";

    /** Creates a <blockquote> element */
    public BlockQuoteElement() { super(TAG); }

    /** Creates a <blockquote> element with a text content (inner text) */
    public BlockQuoteElement(String text) { super(TAG); addChars(text); }

}
