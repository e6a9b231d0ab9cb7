/*
 * Builds the root HTML element and appends HEAD and BODY children to it. Each add method returns
 * the new child, cast back from the value addElement returns, so callers can keep configuring it.
 */
package litteral.servlets.tools.html;

/**
 * &lt;HTML&gt;
 */
public class HTMLElement extends Element
{

    /**
     * &lt;HTML&gt;
     */
    public static final String TAG = "HTML";

    public HTMLElement() {
        super(TAG);
    }

    public HeadElement addHead()
    {
        return (HeadElement) addElement( new HeadElement() );
    }

    public HeadElement addHead(String title)
    {
        return (HeadElement) addElement( new HeadElement(title) );
    }

    public BodyElement addBody()
    {
        return (BodyElement) addElement( new BodyElement() );
    }

}
