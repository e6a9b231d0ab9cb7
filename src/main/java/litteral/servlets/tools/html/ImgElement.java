/*
 * Builds an IMG element with no end tag, recording each attribute through one of three helpers:
 * _defQ for string values, _def for numbers converted with String.valueOf, and _defT for the ISMAP
 * flag. Among the string attributes, only the alternative text is converted with
 * HTMLEntities.getIsoLatin1String first.
 */
package litteral.servlets.tools.html;

/**
 * Represents a &lt;IMG&gt; image tag.
 */
public class ImgElement extends Element
    implements HTMLNoEndTag, HTMLIAlign
{
    public static final String TAG    = "IMG";

    public static final String
        ALT     = "ALT",
        BORDER  = "BORDER",
        HEIGHT  = "HEIGHT",
        HSPACE  = "HSPACE",
        ISMAP   = "ISMAP",
        SRC     = "SRC",
        USEMAP  = "USEMAP",
        VSPACE  = "VSPACE",
        WIDTH   = "WIDTH";


    public ImgElement() {
        super(TAG);
    }

    public ImgElement(String src) {
        super(TAG);
        setSource(src);
    }

    public ImgElement(String src, String altText) {
        super(TAG);
        setSource(src);
        setAltText(altText);
    }


    public void setSource(String src) {
        _defQ(SRC, src);
    }


    /**
     * Modifiers
     */
    public void setAltText(String altText)
    {
        // The text is converted before it reaches _defQ, whereas SRC and USEMAP are passed to
        // _defQ exactly as given.
        _defQ(ALT, HTMLEntities.getIsoLatin1String(altText));
    }


    public void setAlignment(String align)
    {
        _defQ(ALIGN, align);
    }


    public void setBorder(int size)
    {
        _def(BORDER, String.valueOf(size));
    }


    public void setHeight(int height)
    {
        _def(HEIGHT, String.valueOf(height));
    }


    /**
     * This is a shortcut for setIsMap(true), and both forms write the ISMAP flag through _defT.
     */
    public void setIsMap()
    {
        _defT(ISMAP, true);
    }


    public void setIsMap(boolean v)
    {
        _defT(ISMAP, v);
    }


    public void setHorizontalSpacing(int hspace) {
        _def(HSPACE, String.valueOf(hspace));
    }


    /**
     * Delegates to setWidth and then setHeight, so setSize(120, 40) records WIDTH as "120" and
     * HEIGHT as "40".
     */
    public void setSize(int width, int height)
    {
        setWidth(width);
        setHeight(height);
    }


    public void setMap(String map)
    {
        _defQ(USEMAP, map);
    }


    public void setVerticalSpacing(int vspace)
    {
        _def(VSPACE, String.valueOf(vspace));
    }


    public void setWidth(int width)
    {
        _def(WIDTH, String.valueOf(width));
    }

}
