package litteral.servlets.tools.html;

/** The label of an item in a list of definitions/terms.
 */
public class DTElement extends ElementWithTextContent implements HTMLNoEndTag, HTMLBeginNewLine{
    /** Element name */
    public static final String TAG = "DT";

    /** Creates an empty <dt> element. Must be enclosed in a {@link DLElement <dl>}
     * element to be legal.
     */
    public DTElement() { super(TAG); }

    /** Creates a <dt> element with a text label. Must be enclosed in a
     * {@link DLElement <dl>} element to be legal.
     * @param label Label of the list item.
     */
    public DTElement(String label) { super(TAG); addChars(label); }

}
