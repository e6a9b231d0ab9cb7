package litteral.servlets.tools.html;

/**
 * Marks an element as being printed in a new line before the tag.
 *
 */
public interface HTMLBeginNewLine
{
}
