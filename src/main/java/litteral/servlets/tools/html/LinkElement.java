/*
 * Builds a LINK element with no end tag that carries a URL in HREF along with forward and reverse
 * relations and a title.
 */
package litteral.servlets.tools.html;

public class LinkElement extends Element implements HTMLNoEndTag
{
    public static final String TAG = "LINK";

    public static final String
        HREF  = "HREF",
        REL   = "REL",
        REV   = "REV",
        TITLE = "TITLE";


    public LinkElement() {
        super(TAG);
    }

    public LinkElement(String url) {
        super(TAG);
        setURL(url);
    }


    public void setRelation(String rel)
    {
        _defQ(REL,rel);
    }


    public void setReverseRelation(String rev)
    {
        _defQ(REV,rev);
    }


    /**
     * Only the title is passed through HTMLEntities.getIsoLatin1String before storage; HREF, REL
     * and REV go to _defQ as given.
     */
    public void setTitle(String title)
    {
        _defQ(TITLE, HTMLEntities.getIsoLatin1String(title));
    }


    public void setURL(String url)
    {
        _defQ(HREF, url);
    }


}
