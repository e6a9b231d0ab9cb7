/*
 * Builds a STYLE element marked to start and end on new lines, adding no setters of its own.
 */
package litteral.servlets.tools.html;

/**
 * &lt;STYLE&gt;
 */
public class StyleElement extends Element
    implements HTMLBeginNewLine, HTMLEndNewLine
{
    public static final String TAG        = "STYLE";    

    public StyleElement() {
        super(TAG);
    }

}
