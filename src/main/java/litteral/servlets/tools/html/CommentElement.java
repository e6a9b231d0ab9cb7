package litteral.servlets.tools.html;

/** Creates a comment in the HTML source.
 */
public class CommentElement extends Element implements HTMLBeginNewLine, HTMLEndNewLine {
    /** Element name */
    public static final String TAG = "COMMENT";

    /**
     * Only the tag is set. The two marker interfaces put it on lines of its own.
     */
    public CommentElement() { super(TAG); }

}
