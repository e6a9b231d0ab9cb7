/*
 * Builds a list item that accepts flow content, marked with new lines around it. TYPE and VALUE
 * are stored as strings through _defQ without conversion.
 */
package litteral.servlets.tools.html;

/**
 * List item or entry.
 */
public class LIElement extends ElementWithFlowContent
    implements HTMLBeginNewLine, HTMLEndNewLine
{
    public static final String TAG = "LI";

    public static final String
        TYPE  = "TYPE",
        VALUE = "VALUE";



    public LIElement() {
        super(TAG);
    }

    public LIElement(String text) {
        super(TAG);
        addChars(text);
    }


    public void setType(String type)
    {
        _defQ(TYPE, type);
    }


    public void setValue(String value)
    {
        _defQ(VALUE, value);
    }

}
