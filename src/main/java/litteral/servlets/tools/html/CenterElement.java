package litteral.servlets.tools.html;

/** Causes every next text of an image to be centered within the area
 * on which it should appear.
 */
public class CenterElement extends ElementWithBodyContent implements HTMLBeginNewLine, HTMLEndNewLine {
    /** Element name */
    public static final String TAG = "CENTER";

    /** Creates a <center> element */
    public CenterElement() { super(TAG); }

}
