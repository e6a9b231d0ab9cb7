/*
 * Builds a PARAM element with no end tag that names a parameter and its value. Either can be set
 * at construction or later.
 */
package litteral.servlets.tools.html;

/**
 * &lt;PARAM&gt;: a named parameter.
 */
public class ParamElement extends Element implements HTMLNoEndTag
{
    public static final String TAG    = "PARAM";
    public static final String NAME  = "NAME",
                               VALUE = "VALUE";

    public ParamElement() {
        super(TAG);
    }

    public ParamElement(String name) {
        super(TAG);
        setName(name);
    }

    public ParamElement(String name, String value)
    {
        super(TAG);
        setName(name);
        setValue(value);
    }


    public void setName(String name)
    {
        _defQ(NAME, name);
    }


    public void setValue(String value)
    {
        // Only the value passes through HTMLEntities.getIsoLatin1String; the name is stored as
        // given.
        _defQ(VALUE, HTMLEntities.getIsoLatin1String(value));
    }

}
