/*
 * Adds block-level factory methods (preformatted text, divisions, centering, block quotes, forms,
 * ISINDEX and tables, among others) to the inline ones it inherits. Every method appends a freshly
 * built child and returns it typed. Later changes to that child appear when the parent prints,
 * because the list keeps the reference.
 */
package litteral.servlets.tools.html;

public class ElementWithFlowContent extends ElementWithTextContent
{
    public ElementWithFlowContent(String tag) {
	super(tag);
    }
    // ========================================================================
    // add elements
    // ========================================================================
    public PElement addParagraph() {
	return (PElement) addElement(new PElement());
    }
    public PElement addParagraph(String text) {
	return (PElement) addElement(new PElement(text));
    }
    public PreElement addPreFormatted() {
	return (PreElement) addElement(new PreElement());
    }
    public PreElement addPreFormatted(String chars) {
	return (PreElement) addElement(new PreElement(chars));
    }
    public ULElement addUnorderedList() {
	return (ULElement) addElement(new ULElement());
    }
    public OLElement addOrderedList() {
	return (OLElement) addElement(new OLElement());
    }
    public DirElement addDirectoryList() {
	// The DirElement is returned empty, and items are added to it afterwards, for example
	// addDirectoryList().addListItem("a").
	return (DirElement) addElement(new DirElement());
    }
    public MenuElement addMenuList() {
	return (MenuElement) addElement(new MenuElement());
    }
    public DLElement addDefinitionList() {
	return (DLElement) addElement(new DLElement());
    }
    public DivElement addDivision() {
	return (DivElement) addElement(new DivElement());
    }
    public DivElement addDivision(String alignment) {
	// A null alignment adds a DIV without an ALIGN attribute.
	return (DivElement) addElement(new DivElement(alignment));
    }
    public CenterElement addCenter() {
	return (CenterElement) addElement(new CenterElement());
    }
    public BlockQuoteElement addBlockQuote() {
	return (BlockQuoteElement) addElement(new BlockQuoteElement());
    }
    public BlockQuoteElement addBlockQuote(String text) {
	return (BlockQuoteElement) addElement(new BlockQuoteElement(text));
    }
    public FormElement addForm() {
	return (FormElement) addElement(new FormElement());
    }
    public FormElement addForm(String action) {
	// A form built from an action alone gets METHOD="get" from FormElement's one-argument
	// constructor. Use the two-argument form to choose post.
	return (FormElement) addElement(new FormElement(action));
    }
    public FormElement addForm(String action, String method) {
	return (FormElement) addElement(new FormElement(action, method));
    }
    public IsIndexElement addIsIndex() {
	return (IsIndexElement) addElement(new IsIndexElement());
    }
    public IsIndexElement addIsIndex(String prompt) {
	return (IsIndexElement) addElement(new IsIndexElement(prompt));
    }
    public HRElement addHorizontalRule() {
	return (HRElement) addElement(new HRElement());
    }
    public TableElement addTable() {
	return (TableElement) addElement(new TableElement());
    }
}
