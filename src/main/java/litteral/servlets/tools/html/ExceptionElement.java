/*
 * Renders an exception inside a preformatted block. It shows either the class name and message, or
 * the message followed by the full stack trace.
 */
package litteral.servlets.tools.html;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The ExceptionElement class represents an exception (throwable object).
 *
 *
 */
public class ExceptionElement extends PreElement
{
    // ========================================================================
    // constructor
    // ========================================================================
    public ExceptionElement(Exception exception, boolean showStackTrace) {
	// The class name is added only here because printStackTrace output already starts with the
	// exception's class and message.
	if (!showStackTrace)
	    addCharsQ(exception.getClass().getName() + "\n");
	// A null message adds nothing, since addChars skips null.
	addChars(exception.getMessage());
	if (showStackTrace) {
	    StringWriter sw = new StringWriter();
	    PrintWriter pw = new PrintWriter(sw);
	    exception.printStackTrace(pw);
	    addChars("\n");
	    addChars(sw.toString());
	}
    }
}
