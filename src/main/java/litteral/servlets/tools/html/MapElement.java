package litteral.servlets.tools.html;

/**
 * Image map definitions.
 */
public class MapElement extends Element
    implements HTMLBeginNewLine, HTMLEndNewLine
{
    public static final String
        TAG     = "MAP",
        NAME    = "NAME";


    /**
     * Creates an HTML map element.
     */
    public MapElement() {
        super(TAG);
    }


    /**
     * Creates an HTML map element with name identifier.
     * The name is matched against the USEMAP attribute of the IMG element.
     * @param name  the name identifier of this map.
     */
    public MapElement(String name) {
        super(TAG);
        setName(name);
    }


    /**
     * NAME must match the USEMAP value given to ImgElement.setMap for the map to apply.
     */
    public void setName(String name)
    {
        _defQ(NAME, name);
    }


    /**
     * Each addArea returns the new AREA child, cast back from addElement, so callers can keep
     * configuring it.
     */
    public AreaElement addArea()
    {
        return (AreaElement) addElement( new AreaElement() );
    }


    public AreaElement addArea(String shape)
    {
        AreaElement area = addArea();
        area.setShape(shape);
        return area;
    }


    public AreaElement addArea(String shape, String coords)
    {
        AreaElement area = addArea(shape);
        area.setCoords(coords);
        return area;
    }

}
