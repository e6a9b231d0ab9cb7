package litteral.servlets.tools.html;

/**
 * Ordered list.
 *
 */
public class OLElement extends Element
    implements HTMLBeginNewLine, HTMLEndNewLine
{
    public static final String TAG     = "OL";
    public static final String COMPACT = "COMPACT",
                               START   = "START",
                               TYPE    = "TYPE";

    /**
     * Arabic numbering: 1
     */
    public static final String TYPE_NUMBER  = "1",
        TYPE_ROMAN_UPPER    = "I",
        TYPE_ROMAN_LOWER    = "i",
        TYPE_LETTER_UPPER   = "A",
        TYPE_LETTER_LOWER   = "a";

    /**
     * Same value as TYPE_NUMBER; either name yields "1".
     */
    public static final String TYPE_ARABIC  = "1";



    public OLElement() {
        super(TAG);
    }

    public void setCompact(boolean v)
    {
        _defT(COMPACT, v);
    }


    /**
     * Set starting number for this ordered list.
     */
    public void setStart(int i)
    {
        // Stored as a decimal string, e.g. setStart(5) gives START "5"; no range check is made
        // here.
        _def(START, String.valueOf(i));
    }


    /**
     * Sets the type of numbering, one of:
     * <br>
     * TYPE_NUMBER        = "1", <br>
     * TYPE_ROMAN_UPPER   = "I", <br>
     * TYPE_ROMAN_LOWER   = "i", <br>
     * TYPE_LETTER_UPPER  = "A", <br>
     * TYPE_LETTER_LOWER  = "a" <br>
     *
     * @param type    the type for the list.
     */
    public void setType(String type)
    {
        // Any string is accepted; nothing here restricts it to the five TYPE_ constants.
        _defQ(TYPE, type);
    }


    public LIElement addListItem()
    {
        return (LIElement) addElement( new LIElement() );
    }


    public LIElement addListItem(String text)
    {
        return (LIElement) addElement( new LIElement(text) );
    }

}
