package litteral.servlets.tools.html;

/**
 * Element to create a form for entering key-words.
 * Existence of this element in the header indicates that the document is
 * known to be searchable by client agents. When used in the header, this
 * element queries the user for one line of input that will be used as
 * the search key.
 * <p>
 * When the PROMPT attribute is supplied, its value will be used as the
 * text prompt for the search form, instead of something auto-generated
 * by the user-agent.
 */
public class IsIndexElement extends Element implements HTMLNoEndTag
{
    public static final String TAG    = "ISINDEX",
        PROMPT = "PROMPT";

    public IsIndexElement() {
        super(TAG);
    }

    /**
     * The no-argument constructor sets no PROMPT attribute at all.
     */
    public IsIndexElement(String prompt) {
        super(TAG);
        setPrompt(prompt);
    }


    /**
     * The text to display in the search form generated.
     */
    public void setPrompt(String prompt)
    {
        // The prompt passes through HTMLEntities.getIsoLatin1String before it is stored under
        // PROMPT.
        _defQ(PROMPT, HTMLEntities.getIsoLatin1String(prompt));
    }

}
