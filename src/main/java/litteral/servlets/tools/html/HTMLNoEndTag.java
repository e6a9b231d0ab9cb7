package litteral.servlets.tools.html;

/**
 * Defines elements that have no end tag.
 * These are tags as &lt;BR&gt; and &lt;HR&gt;, and pieces of the header
 * such as &lt;META&gt;, &lt;LINK&gt;, and &lt;ISINDEX&gt;.
 *
 */
public interface HTMLNoEndTag
{
}
