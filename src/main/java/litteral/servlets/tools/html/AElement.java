package litteral.servlets.tools.html;

/** The fundamental text hypertext construct.
 * An anchor's name is set by {@link #setName}
 */
public class AElement extends ElementWithTextContent {
    /** Element name */
    public static final String TAG = "A";

    /** Attribute name: URL*/
    public static final String HREF = "HREF";
    /** Attribute name: Anchor name  */
    public static final String NAME = "NAME";
    /** Attribute name: Forward relation*/
    public static final String REL = "REL";
    /** Attribute name: Reverse relation*/
    public static final String REV = "REV";
    /** Attribute name: Tarjet name (use "_blank" for new window)*/
    public static final String TARGET = "TARGET";
    /** Attribute name: URL description*/
    public static final String TITLE = "TITLE";

    public AElement() { super(TAG); }

    /**
     * The URL is stored as given.
     */
    public AElement(String URL) { super(TAG); setURL(URL); }

    public void setName(String v) { _defQ(NAME,v); }

    public void setRelation(String v) { _defQ(REL,v); }

    public void setReverseRelation(String v) { _defQ(REV,v); }

    public void setTarget(String v) { _defQ(TARGET,v); }

    /**
     * Only the title passes through HTMLEntities.getIsoLatin1String. The other attributes of this
     * element are stored unchanged.
     */
    public void setTitle(String v) { _defQ(TITLE,HTMLEntities.getIsoLatin1String(v)); }

    public void setURL(String v) { _defQ(HREF,v); }
}
