/*
 * Supplies factory methods for inline content such as emphasis, code, fonts, images, scripts and
 * input controls. Each builds the child, appends it through addElement and returns it as its own
 * type. A caller can therefore pass text at once or take an empty child from the no-argument form
 * and fill it later. The string overloads hand their argument to the child's constructor;
 * EmElement, for one, adds it as text through addChars, which skips null. ElementWithFlowContent,
 * ElementWithBodyContent and the heading classes all inherit these methods.
 */
package litteral.servlets.tools.html;

public class ElementWithTextContent extends Element
{
    public ElementWithTextContent(String tag) {
	super(tag);
    }
    // ========================================================================
    // add elements
    // ========================================================================
    public TTElement addTeleType() {
	// The cast after addElement always succeeds, since addElement returns its argument unchanged
	// when it is not null.
	return (TTElement) addElement(new TTElement());
    }
    public TTElement addTeleType(String text) {
	return (TTElement) addElement(new TTElement(text));
    }
    public IElement addItalic() {
	return (IElement) addElement(new IElement());
    }
    public IElement addItalic(String text) {
	return (IElement) addElement(new IElement(text));
    }
    public BElement addBold() {
	return (BElement) addElement(new BElement());
    }
    public BElement addBold(String text) {
	return (BElement) addElement(new BElement(text));
    }
    public UElement addUnderline() {
	return (UElement) addElement(new UElement());
    }
    public UElement addUnderline(String text) {
	return (UElement) addElement(new UElement(text));
    }
    public StrikeElement addStrike() {
	return (StrikeElement) addElement(new StrikeElement());
    }
    public StrikeElement addStrike(String text) {
	return (StrikeElement) addElement(new StrikeElement(text));
    }
    public BigElement addBig() {
	return (BigElement) addElement(new BigElement());
    }
    public BigElement addBig(String text) {
	return (BigElement) addElement(new BigElement(text));
    }
    public SmallElement addSmall() {
	return (SmallElement) addElement(new SmallElement());
    }
    public SmallElement addSmall(String text) {
	return (SmallElement) addElement(new SmallElement(text));
    }
    public SubElement addSubscript() {
	return (SubElement) addElement(new SubElement());
    }
    public SubElement addSubscript(String text) {
	return (SubElement) addElement(new SubElement(text));
    }
    public SupElement addSuperscript() {
	return (SupElement) addElement(new SupElement());
    }
    public SupElement addSuperscript(String text) {
	return (SupElement) addElement(new SupElement(text));
    }
    public EmElement addEmphasis() {
	return (EmElement) addElement(new EmElement());
    }
    /**
     * For example, addEmphasis("a<b") appends an EM element whose text goes through the
     * per-character entity lookup in printElements when printed.
     */
    public EmElement addEmphasis(String text) {
	return (EmElement) addElement(new EmElement(text));
    }
    public StrongElement addStrong() {
	return (StrongElement) addElement(new StrongElement());
    }
    public StrongElement addStrong(String text) {
	return (StrongElement) addElement(new StrongElement(text));
    }
    public DfnElement addDefinition() {
	return (DfnElement) addElement(new DfnElement());
    }
    public DfnElement addDefinition(String text) {
	return (DfnElement) addElement(new DfnElement(text));
    }
    public CodeElement addCode() {
	return (CodeElement) addElement(new CodeElement());
    }
    public CodeElement addCode(String text) {
	return (CodeElement) addElement(new CodeElement(text));
    }
    public SampElement addSample() {
	return (SampElement) addElement(new SampElement());
    }
    public SampElement addSample(String text) {
	return (SampElement) addElement(new SampElement(text));
    }
    public KbdElement addKeyboard() {
	return (KbdElement) addElement(new KbdElement());
    }
    public KbdElement addKeyboard(String text) {
	return (KbdElement) addElement(new KbdElement(text));
    }
    public VarElement addVariable() {
	return (VarElement) addElement(new VarElement());
    }
    public VarElement addVariable(String text) {
	return (VarElement) addElement(new VarElement(text));
    }
    public CiteElement addCitation() {
	return (CiteElement) addElement(new CiteElement());
    }
    public CiteElement addCitation(String text) {
	return (CiteElement) addElement(new CiteElement(text));
    }
    public AElement addAnchor() {
	return (AElement) addElement(new AElement());
    }
    public AElement addAnchor(String text) {
	return (AElement) addElement(new AElement(text));
    }
    public ImgElement addImage() {
	return (ImgElement) addElement(new ImgElement());
    }
    /**
     * With one argument only the source is passed on. The two-argument overload also passes the
     * alternate text to ImgElement's constructor.
     */
    public ImgElement addImage(String source) {
	return (ImgElement) addElement(new ImgElement(source));
    }
    public ImgElement addImage(String source, String alternate) {
	return (ImgElement) addElement(new ImgElement(source, alternate));
    }
    public AppletElement addApplet() {
	// Applets, scripts and maps have only no-argument forms here. Their attributes and content are
	// set on the returned child.
	return (AppletElement) addElement(new AppletElement());
    }
    public FontElement addFont() {
	return (FontElement) addElement(new FontElement());
    }
    public FontElement addFont(int size) {
	// The int overload reaches FontElement.setSize(int), which writes an unquoted value such as
	// SIZE=3. The String overloads quote it, giving SIZE="+1".
	return (FontElement) addElement(new FontElement(size));
    }
    public FontElement addFont(String size) {
	return (FontElement) addElement(new FontElement(size));
    }
    public FontElement addFont(String size, String face) {
	// FontElement stores each argument as a quoted attribute, and a null argument leaves that
	// attribute out. With none set, the FONT tags are not printed at all, only the content.
	return (FontElement) addElement(new FontElement(size, face));
    }
    public FontElement addFont(String size, String face, String color) {
	return (FontElement) addElement(new FontElement(size, face, color));
    }
    public BaseFontElement addBaseFont(int size) {
	return (BaseFontElement) addElement(new BaseFontElement(size));
    }
    public BrElement addBreak() {
	return (BrElement) addElement(new BrElement());
    }
    public ScriptElement addScript() {
	return (ScriptElement) addElement(new ScriptElement());
    }
    public MapElement addMap() {
	return (MapElement) addElement(new MapElement());
    }
    public InputElement addInput() {
	return (InputElement) addElement(new InputElement());
    }
    public InputElement addInput(String type) {
	return (InputElement) addElement(new InputElement(type));
    }
    public InputElement addInput(String type, String name) {
	return (InputElement) addElement(new InputElement(type, name));
    }
    public SelectElement addSelectionBox() {
	return (SelectElement) addElement(new SelectElement());
    }
    public SelectElement addSelectionBox(String name) {
	return (SelectElement) addElement(new SelectElement(name));
    }
    public TextAreaElement addTextArea() {
	return (TextAreaElement) addElement(new TextAreaElement());
    }
    public TextAreaElement addTextArea(String name) {
	return (TextAreaElement) addElement(new TextAreaElement(name));
    }
}
