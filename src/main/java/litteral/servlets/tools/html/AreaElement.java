package litteral.servlets.tools.html;

/** Image map elemement.  For each mapping area of an image map (set by ISMAP attribute  of IMG) creates an area.
 */
public class AreaElement extends Element implements HTMLNoEndTag, HTMLEndNewLine {
    /** Element name */
    public static final String TAG = "AREA";

    /** Attribute name: Alternate text (as INPUT)*/
    public static final String ALT = "ALT";
    /** Attribute name: Coordinates */
    public static final String COORDS = "COORDS";
    /** Attribute name: Referenced address */
    public static final String HREF = "HREF";
    /** Attribute name: No address (non clickable area) */
    public static final String NOHREF = "NOHREF";
    /** Attribute name: Area shape*/
    public static final String SHAPE = "SHAPE";
    /** Attribute name: Openning target */
    public static final String TARGET = "TARGET";
    /** Shape name: rectangular area*/
    public static final String SHAPE_RECTANGLE = "rect";
    /** Shape name: circular area*/
    public static final String SHAPE_CIRCLE = "circle";
    /** Shape name: polygonal area*/
    public static final String SHAPE_POLYGON = "poly";

    /** Creates an image map element
     */
    public AreaElement() { super(TAG); }

    /** Creates an <area> element with the specified URL. */
    public AreaElement(String url) {
        // The URL is set in the constructor, the same as calling setURL afterwards.
        super(TAG);
        setURL(url);
    }

    /** Creates an <area> element with the specified URL and shape.
     * @see #setShape
     */
    public AreaElement(String url, String shape) {
        super(TAG);
        setURL(url);
        setShape(shape);
    }

    /** Sets the alternate description of the image map.
     * @see #ALT
     */
    public void setAltText(String v) { _defQ(ALT,HTMLEntities.getIsoLatin1String(v)); }

    /** Sets the coordinates of the clickable area.
     * @see #COORDS
     */
    public void setCoords(String v) { _defQ(COORDS,v); }

    /** Sets the coordinates of the clickable area as an integer array
     * @see #setCoords(String)
     */
    public void setCoords(int[] v) {
        // Joins the values with commas and no spaces, e.g. {0,0,10,20} becomes "0,0,10,20". An
        // empty array gives an empty string and a null array throws. 64 is only the starting
        // capacity.
        StringBuffer b = new StringBuffer(64);
        for (int i=0; i<v.length; i++) {
            if (i>0) b.append(',');
            b.append(v[i]);
        }
        setCoords(b.toString());
    }

    /** Sets the shape of the clickable area.
     * @see #SHAPE
     */
    public void setShape(String v) { _defQ(SHAPE,v); }

    /** Sets the target frame for opening the referenced URL.
     * @see #TARGET
     */
    public void setTarget(String v) { _defQ(TARGET,v); }

    /** Sets the URL to open when the area is selected.
     * @see #HREF
     */
    public void setURL(String v) { _defQ(HREF,v); }

}
