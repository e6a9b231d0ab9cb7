package litteral.servlets.tools.html;

/** The elements which appear in the body of the document.
 * They are enclosed in <body>
 *  tags.  The colors of the document are set from the values of items here.
 */
public class BodyElement extends ElementWithBodyContent implements HTMLBeginNewLine, HTMLEndNewLine, HTMLBackground {
    /** Element name */
    public static final String TAG = "BODY";

    /** Attribute name: Link color when active */
    public static final String ALINK = "ALINK";
    /** Attribute name: Default link color */
    public static final String LINK = "LINK";
    /** Attribute name: Text color */
    public static final String TEXT = "TEXT";
    /** Attribute name: Hypertext link color after following the link */
    public static final String VLINK = "VLINK";

    /** Creates a <body> element */
    public BodyElement() { super(TAG); }

    /**
     * The background attribute names are written literally because the class has no constants for
     * them.
     */
    public void setBackground(String v) { _defQ("BACKGROUND",v); }

    /**
     * All color values are stored exactly as the caller passes them.
     */
    public void setBackgroundColor(String v) { _defQ("BGCOLOR",v); }

    public void setTextColor(String v) { _defQ(TEXT,v); }

    public void setLinkColor(String v) { _defQ(LINK,v); }

    public void setVLinkColor(String v) { _defQ(VLINK,v); }

    public void setALinkColor(String v) { _defQ(ALINK,v); }

}
