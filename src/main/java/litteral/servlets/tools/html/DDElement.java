package litteral.servlets.tools.html;

/** The definition of an item in a list of definitions/terms.
 */
public class DDElement extends ElementWithFlowContent implements HTMLNoEndTag, HTMLEndNewLine{
    /** Element name */
    public static final String TAG = "DD";

    /**
     * Creates an empty <dd> element. Must be enclosed in a {@link DLElement <dl>}
     * element to be legal.
     */
    public DDElement() { super(TAG); }

    /**
     * Creates a <dd> element with a text definition. Must be enclosed in a
     * {@link DLElement <dl>} element to be legal.
     * @param definition Definition of the item.
     */
    public DDElement(String definition) { super(TAG); addChars(definition); }

}
