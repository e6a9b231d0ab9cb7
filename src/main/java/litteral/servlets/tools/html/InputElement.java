package litteral.servlets.tools.html;

/**
 * Represents an input-field element.
 */
public class InputElement extends Element
    implements HTMLNoEndTag, HTMLIAlign
{
    public static final String TAG   = "INPUT";

    public static final String
        CHECKED   = "CHECKED",
        MAXLENGTH = "MAXLENGTH",
        NAME      = "NAME",
        SIZE      = "SIZE",
        SRC       = "SRC",
        TYPE      = "TYPE",
        VALUE     = "VALUE";


    /***************************************************************************
     * The type of this element is one of the following:
     */
    public static final String
        TYPE_CHECKBOX = "checkbox",
        TYPE_FILE     = "file",
        TYPE_HIDDEN   = "hidden",
        TYPE_IMAGE    = "image",
        TYPE_PASSWORD = "password",
        TYPE_RADIO    = "radio",
        TYPE_RESET    = "reset",
        TYPE_SUBMIT   = "submit",
        TYPE_TEXT     = "text";



    /**
     * Creates a text element.
     */
    public InputElement() {
        // No TYPE attribute is set here; call setType to add one.
        super(TAG);
    }


    /**
     * Creates an input-field of a given type.
     */
    public InputElement(String type) {
        super(TAG);
        setType(type);
    }


    /**
     * Creates an input-field of a given type.
     */
    public InputElement(String type, String name) {
        // Sets TYPE before NAME; both can be replaced later through their setters.
        super(TAG);
        setType(type);
        setName(name);
    }


    public void setAlignment(String align)
    {
        _defQ(ALIGN, align);
    }


    public void setChecked(boolean v)
    {
        _defT(CHECKED, v);
    }


    /**
     * How many chars can be written in this text field.
     * @param maxLength the number of chars inside this field.
     */
    public void setMaxLength(int maxLength)
    {
        // Stored as a decimal string, e.g. 20 becomes "20"; no range check is made.
        _def(MAXLENGTH, String.valueOf(maxLength));
    }


    /**
     * Name to identify this field uniquely, when parsing a request on the
     * receiving side.
     * @param name the name to associate on this text field.
     */
    public void setName(String name)
    {
        _defQ(NAME, name);
    }


    /**
     * Sets the width of the text field.
     * @param size text-field width.
     */
    public void setSize(int size)
    {
        _def(SIZE, String.valueOf(size));
    }


    public void setSource(String src)
    {
        _defQ(SRC, src);
    }


    public void setType(String type)
    {
        _defQ(TYPE, type);
    }


    public void setValue(String value)
    {
        // Only VALUE passes through HTMLEntities.getIsoLatin1String; NAME, TYPE and SRC are stored
        // as given.
        _defQ(VALUE, HTMLEntities.getIsoLatin1String(value));
    }

}
