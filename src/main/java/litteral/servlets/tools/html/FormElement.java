/*
 * Builds a FORM element that takes body-level content, including headings and input controls from
 * the inherited helpers. ACTION, ENCTYPE, METHOD and TARGET are held as quoted attributes.
 */
package litteral.servlets.tools.html;

/**
 * The FormElement class represents the HTML FORM element.
 *
 *
 */
public class FormElement extends ElementWithBodyContent
    implements
	HTMLBeginNewLine, HTMLEndNewLine
{
    public static final String TAG = "FORM";
    public static final String ACTION = "ACTION";
    public static final String ENCTYPE = "ENCTYPE";
    public static final String METHOD = "METHOD";
    public static final String TARGET = "TARGET";
    /**
     * Lower-case method names, written as quoted values, for example METHOD="post".
     */
    public static final String METHOD_GET = "get";
    public static final String METHOD_POST = "post";
    // ========================================================================
    // constructor
    // ========================================================================
    public FormElement() {
	super(TAG);
    }
    /**
     * A null action or method leaves that attribute out.
     */
    public FormElement(String action, String method) {
	super(TAG);
	setAction(action);
	setMethod(method);
    }
    public FormElement(String action) {
	super(TAG);
	setAction(action);
	// The one-argument form defaults to get, while the no-argument form sets no method at all.
	setMethod(METHOD_GET);
    }
    // ========================================================================
    // set attributes
    // ========================================================================
    public void setAction(String action) {
	_defQ(ACTION, action);
    }
    public void setEncodingType(String encodingType) {
	_defQ(ENCTYPE, encodingType);
    }
    public void setMethod(String method) {
	_defQ(METHOD, method);
    }
    public void setTarget(String target) {
	_defQ(TARGET, target);
    }
}
