package litteral.servlets.tools.html;

/**
 * Select element which represents a drop-down menu.
 */
public class SelectElement extends Element
    implements HTMLBeginNewLine, HTMLEndNewLine
{
    public static final String TAG      = "SELECT";
    public static final String MULTIPLE = "MULTIPLE",
                               NAME     = "NAME",
                               SIZE     = "SIZE";

    /**
     * Creates an empty SELECT element with no name.
     */
    public SelectElement() {
        super(TAG);
    }


    /**
     * Creates a SELECT element, with name identifier.
     * When the form is submitted this select list is parsed by this name.
     */
    public SelectElement(String name) {
        super(TAG);
        setName(name);
    }


    public void setMultiple(boolean v)
    {
        _defT(MULTIPLE, v);
    }

    public void setName(String name)
    {
        _defQ(NAME, name);
    }


    /**
     * Sets the number of lines to display at a time, by default,
     * when this SELECT element is MULTIPLE. However, one can select more
     * than one options, without setting this attribute.
     * By default the size is 1.
     * @param i number of rows to display in this element's area.
     */
    public void setSize(int i)
    {
        // Stored as a decimal string, e.g. setSize(4) gives SIZE "4".
        _def(SIZE, String.valueOf(i));
    }


    public OptionElement addOption()
    {
        return (OptionElement) addElement( new OptionElement() );
    }


    public OptionElement addOption(String value)
    {
        return (OptionElement) addElement( new OptionElement(value) );
    }


    public OptionElement addOption(String value, String text)
    {
        return (OptionElement) addElement( new OptionElement(value, text) );
    }


    public OptionElement addOption(String value, String text, boolean selected)
    {
        return (OptionElement) addElement( new OptionElement(value, text, selected) );
    }


    /**
     * Adds all values for items in this element with counter value for value-parameter.
     * @param items         the items to add.
     * @param selectedIndex the item selected by default.
     */
    public void addOptions(String items[], int selectedIndex)
    {
        // Values are indexes as strings: items {"a","b"} with selectedIndex 1 give values "0" and
        // "1", "b" selected. An index outside the array selects nothing.
        for (int i=0; i<items.length; i++)
            addOption (String.valueOf(i), items[i], i==selectedIndex);
    }


   /**
     * Adds all values for items in this element specifying values and texts.
     * The strings that are chosen at the client-side for this select list are
     * the values, although the texts they correspond to are displayed in the menu.
     *
     * @param values         the items to add for value property, one-to-one mapping with labels.
     * @param labels         texts to displays for each item.
     * @param selectedValue  default selection.
     */
    public void addOptions(String values[], String labels[], String selectedValue)
    {
        // A null selection becomes "" so equalsIgnoreCase can be called; it then matches only an
        // empty value.
        if (selectedValue==null)
            selectedValue="";

        // Matching ignores case and marks every equal value selected; labels must be at least as
        // long as values.
        for (int i=0; i<values.length; i++)
            addOption (values[i], labels[i], selectedValue.equalsIgnoreCase(values[i]));
    }

}
