/*
 * Builds a SCRIPT element marked to start and end on new lines, adding no setters of its own.
 */
package litteral.servlets.tools.html;

/**
 * &lt;SCRIPT&gt;
 */
public class ScriptElement extends Element
    implements HTMLBeginNewLine, HTMLEndNewLine
{
    public static final String TAG = "SCRIPT";

    public ScriptElement() {
        super(TAG);
    }

}
