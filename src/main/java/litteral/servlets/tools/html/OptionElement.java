package litteral.servlets.tools.html;

/**
 * &lt;OPTION&gt; and a line of text representing each item in the menu.
 */
public class OptionElement extends Element
    implements HTMLNoEndTag, HTMLEndNewLine
{
    public static final String TAG      = "OPTION";
    public static final String SELECTED = "SELECTED",
                               VALUE    = "VALUE";


    /**
     * Creates a SELECT option, not going to be selected by default,
     * empty value attribute or text string.
     */
    public OptionElement() {
        super(TAG);
    }


    /**
     * Creates a SELECT option, not going to be selected by default,
     * empty value text string.
     * @param value the value parameter.
     */
    public OptionElement(String value) {
        super(TAG);
        setValue(value);
    }

    /**
     * Creates a SELECT option, not going to be selected by default.
     * @param value parameter for this option.
     * @param text  the text to display in the select list for this option.
     */
    public OptionElement(String value, String text) {
        super(TAG);
        setValue(value);
        addChars(text);
    }


    /**
     * Creates a SELECT option
     * @param value    parameter for this option.
     * @param text     the text to display in the select list for this option.
     * @param selected true if this option is to be initially selected.
     */
    public OptionElement(String value, String text, boolean selected) {
        // VALUE and SELECTED are set as attributes before the display text is added as content.
        super(TAG);
        setValue(value);
        setSelected(selected);
        addChars(text);
    }


    /**
     * Sets this option as selected by default when the list is initially
     * displayed (only one option may be marked as initially selected).
     * The first option in the list is selected by default if none of
     * the options is tagged as SELECTED.
     * @param b boolean to indicate if this is a default selection.
     */
    public void setSelected(boolean b)
    {
        // Nothing here clears SELECTED on sibling options; keeping a single selection is up to the
        // caller.
        _defT(SELECTED,b);
    }


    public void setValue(String value)
    {
        // The value passes through HTMLEntities.getIsoLatin1String before storing.
        _defQ(VALUE, HTMLEntities.getIsoLatin1String(value));
    }

}
