package litteral.servlets.tools.html;

/**
 * Marks an element as being printed in a new line after the end-tag.
 *
 */
public interface HTMLEndNewLine
{
}
