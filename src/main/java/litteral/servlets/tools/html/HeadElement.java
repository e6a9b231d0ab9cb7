/*
 * Builds the HEAD element, marked to start and end on new lines, and appends TITLE and META
 * children. Each add method returns the new child.
 */
package litteral.servlets.tools.html;

/**
 * &lt;HEAD&gt;
 */
public class HeadElement extends Element
    implements HTMLBeginNewLine, HTMLEndNewLine
{
    public static final String TAG = "HEAD";

    public HeadElement() {
        super(TAG);
    }

    public HeadElement(String title)
    {
        super(TAG);
        addTitle(title);
    }

    public TitleElement addTitle()
    {
        return (TitleElement) addElement( new TitleElement() );
    }

    public TitleElement addTitle(String title)
    {
        return (TitleElement) addElement( new TitleElement(title) );
    }

    public MetaElement addMetaInfo(String name, String content)
    {
        return (MetaElement) addElement( new MetaElement(name, content) );
    }

    /**
     * Passes true as the third argument so MetaElement stores the first string as HTTP-EQUIV
     * rather than NAME. addMetaInfo uses the two-argument constructor, which sets NAME.
     */
    public MetaElement addHTTPEquiv(String httpEquiv,
                                    String content)
    {
        return (MetaElement) addElement(
         new MetaElement(httpEquiv, content, true)
        );
    }

}
