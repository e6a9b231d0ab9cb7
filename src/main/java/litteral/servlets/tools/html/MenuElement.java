/*
 * Builds a MENU list whose add methods append LI children and return them. setCompact writes the
 * COMPACT flag through _defT with the given boolean.
 */
package litteral.servlets.tools.html;

/**
 * &lt;MENU&gt;
 */
public class MenuElement extends Element
    implements HTMLBeginNewLine, HTMLEndNewLine
{
    public static final String TAG = "MENU";
    public static final String COMPACT = "COMPACT";

    public MenuElement() {
        super(TAG);
    }

    public void setCompact(boolean v)
    {
        _defT(COMPACT, v);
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
