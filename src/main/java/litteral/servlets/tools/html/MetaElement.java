/*
 * Builds a META element with no end tag that pairs either a NAME or an HTTP-EQUIV key with a
 * CONTENT value.
 */
package litteral.servlets.tools.html;

/**
 * &lt;META&gt;: meta information.
 */
public class MetaElement extends Element implements HTMLNoEndTag
{
    public static final String TAG        = "META";

    public static final String
        HTTP_EQUIV  = "HTTP-EQUIV",
        NAME        = "NAME",
        CONTENT     = "CONTENT";


    public MetaElement() {
        super(TAG);
    }

    public MetaElement(String name, String content) {
        this(name, content, false);
    }

    public MetaElement(String httpEquiv, String content, boolean equiv) {
        super(TAG);
        // The boolean decides which attribute receives the first string. For example,
        // MetaElement("refresh", c, true) sets HTTP-EQUIV to "refresh", while passing false would
        // set NAME instead.
        if(equiv)
            setHttpEquiv(httpEquiv);
        else
            setName(httpEquiv);
        setContent(content);
    }

    public void setHttpEquiv(String httpEquiv)
    {
        _defQ(HTTP_EQUIV, httpEquiv);
    }

    public void setName(String name)
    {
        _defQ(NAME, name);
    }

    public void setContent(String content)
    {
        // Unlike the key, the content is converted with HTMLEntities.getIsoLatin1String before
        // being stored.
        _defQ(CONTENT, HTMLEntities.getIsoLatin1String(content));
    }
}
