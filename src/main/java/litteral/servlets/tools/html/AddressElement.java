package litteral.servlets.tools.html;

/** Displays the element between <address> elements and begins a new line before
 * and after it.
 */
public class AddressElement extends ElementWithTextContent implements HTMLBeginNewLine, HTMLEndNewLine {
    /** Element name */
    public static final String TAG = "ADDRESS";

    public AddressElement() { super(TAG); }

    public AddressElement(String text) { super(TAG); addChars(text); }

    /**
     * The cast holds only if addElement returns the element passed to it.
     */
    public PElement addParagraph() { return (PElement)addElement(new PElement()); }

    /**
     * The text goes to the new paragraph, not directly into the address.
     */
    public PElement addParagraph(String text) { return (PElement)addElement(new PElement(text)); }

}
