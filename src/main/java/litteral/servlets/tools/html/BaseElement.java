package litteral.servlets.tools.html;

/** Gives the base URL used to resolve relative names. This element is placed
 * in the header part of the HTML document.
 */
public class BaseElement extends Element implements HTMLNoEndTag {
    /** Element name */
    public static final String TAG = "BASE";

    /** Attribute name: URL*/
    public static final String HREF = "HREF";

    public BaseElement() { super(TAG); }

    /**
     * The URL is stored as given and resolved by the browser, not here.
     */
    public BaseElement(String URL) { super(TAG); setURL(URL); }

    public void setURL(String v) { _defQ(HREF,v); }
}
