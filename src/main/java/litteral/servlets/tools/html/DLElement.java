package litteral.servlets.tools.html;

/** Displays an unordered list of items, which are defined by
 * {@link DTElement term}-{@link DDElement definition} pairs of elements.<P>
 * Each definition term is placed in a paragraph of its own (no space lines
 * are inserted)
 */
public class DLElement extends Element implements HTMLBeginNewLine, HTMLEndNewLine{
    /** Element name */
    public static final String TAG = "DL";

    /** Attribute name: Compact style */
    public static final String COMPACT = "COMPACT";

    /**
     * Creates an empty <dl> element.
     * @see #COMPACT
     */
    public DLElement() { super(TAG); }

    /**
     * Takes a boolean rather than a value string.
     */
    public void setCompact(boolean v) { _defT(COMPACT,v); }

    /** Adds a term item (item title) to the current unordered list.
     * The element added is a {@link DTElement <dt>}
     */

    public DTElement addTermItem() { return (DTElement) addElement(new DTElement()); }

    /** Adds a term item (item title) with the specified label to the
     * current unordered list.  The element added is a {@link DTElement <dt>}
     * with the given label.
     * @param label Label of the term.
     */
    public DTElement addTermItem(String label) { return (DTElement) addElement(new DTElement(label)); }

    /** Adds a definition item to the current unordered list.
     * The element added is a {@link DDElement <dd>}
     */
    public DDElement addDefinitionItem() { return (DDElement) addElement(new DDElement()); }

    /** Adds a definition item with the specified definition text to the current
     * unordered list.  The element added is a {@link DDElement <dd>}
     * with the given definition.
     * @param definition Definition of the item.
     */
    public DDElement addDefinitionItem(String definition) { return (DDElement)addElement(new DDElement(definition)); }

}
