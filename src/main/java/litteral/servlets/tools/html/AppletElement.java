package litteral.servlets.tools.html;

/** Inserts an applet into the HTML source
 * URLs must not contain blanks.
 */
public class AppletElement extends ElementWithTextContent implements HTMLBeginNewLine, HTMLEndNewLine, HTMLIAlign {
    /** Element name */
    public static final String TAG = "APPLET";

    /** Attribute name: Alternate text */
    public static final String ALT = "ALT";
    /** Attribute name: Applet class */
    public static final String CODE = "CODE";
    /** Attribute name: Applet class path */
    public static final String CODEBASE = "CODEBASE";
    /** Attribute name: Height of the applet in pixels */
    public static final String HEIGHT = "HEIGHT";
    /** Attribute name: Horizontal space */
    public static final String HSPACE = "HSPACE";
    /** Attribute name: Vertical space */
    public static final String VSPACE = "VSPACE";
    /** Attribute name: Width of the applet in pixels */
    public static final String WIDTH = "WIDTH";

    public AppletElement() { super(TAG); }

    public AppletElement(String code) { super(TAG); setCode(code); }

    public AppletElement(String code, String altText) {
        super(TAG);
        setCode(code);
        setAltText(altText);
    }

    /**
     * The alternate text passes through HTMLEntities.getIsoLatin1String. The class and base paths
     * are stored as given.
     */
    public void setAltText(String v) { _defQ(ALT,HTMLEntities.getIsoLatin1String(v)); }

    /**
     * The attribute name is written literally because the class has no ALIGN constant.
     */
    public void setAlignment(String v) { _defQ("ALIGN",v); }

    public void setCode(String v) { _defQ(CODE,v); }

    public void setCodeBase(String v) { _defQ(CODEBASE,v); }

    /**
     * Integers are converted with String.valueOf and have no range check, e.g. -1 is written as
     * "-1".
     */
    public void setHeight(int v) { _def(HEIGHT,String.valueOf(v)); }

    public void setHorizontalSpacing(int v) { _def(HSPACE,String.valueOf(v)); }

    /**
     * Sets width first, then height.
     */
    public void setSize(int w,int h) { setWidth(w); setHeight(h); }

    public void setVerticalSpacing(int v) { _def(VSPACE,String.valueOf(v)); }

    public void setWidth(int v) { _def(WIDTH,String.valueOf(v)); }

    /**
     * Returns the new ParamElement so the caller can keep adjusting it.
     */
    public ParamElement addParameter(String name,String value) {
        return (ParamElement) addElement(new ParamElement(name,value));
    }
}
