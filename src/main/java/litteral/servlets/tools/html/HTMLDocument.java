package litteral.servlets.tools.html;

import java.io.PrintWriter;

/**
 * Generic HTML document.
 *
 */
public class HTMLDocument extends HTMLElement
{
    /**
     * Head element of document: &lt;HEAD&gt;
     */
    private HeadElement head;

    /**
     * Body element of document: &lt;BODY&gt;
     */
    private BodyElement body;

    /**
     * Document Type Definition of the document.
     */
    private String docType;

    /**
     * W3C standard DTD for HTML 3.2
     */
    public HTMLDocument()
    {
        // Both constructors set the HTML 3.2 doctype, then add HEAD before BODY, keeping the
        // returned children for getHead and getBody.
        docType = "HTML PUBLIC \"-//W3C//DTD HTML 3.2 Final//EN\"";
        head = addHead();
        body = addBody();
    }

    /**
     * Constructs an HTML document with W3C standard DTD, setting the
     * document title indicated.
     * @param title the document title.
     */
    public HTMLDocument(String title)
    {
        docType = "HTML PUBLIC \"-//W3C//DTD HTML 3.2 Final//EN\"";
        head = addHead(title);
        body = addBody();
    }

    /**
     * Prints the doc type of the document, if set, and the tag of
     * the element.
     * @param out the output stream.
     */
    protected void printTag(PrintWriter out)
    {
        // A null docType skips the declaration; the default prints <!DOCTYPE HTML PUBLIC
        // "-//W3C//DTD HTML 3.2 Final//EN">.
        if (docType != null)
            out.println("<!DOCTYPE "+docType+">");
        printTag(out, true);
    }


    /**
     * Returns the HEAD and TITLE elements of this document.
     * @return a HEAD element.
     */
    public HeadElement getHead()
    {
        return head;
    }


    /**
     * Returns the body of this document
     * @return a body element.
     */
    public BodyElement getBody() {
        return body;
    }




    /**
     * Returns the document type definition.
     *
     * @return this document's DTD, null if none specified.
     */
    public String getDocType()
    {
        return docType;
    }


    /**
     * Sets the document type of this document.
     * It is not required to specify as many public tags as possible within
     * this document. For example the following less restrictive DTD instead
     * of the W3C standard could be used:<br>
     * <p>
     * -//IETF//DTD RFC 1866 HTML Level 2//EN
     *
     * @param docType the DTD; null if none is to be used.
     */
    public void setDocType(String docType)
    {
        // Passing null suppresses the DOCTYPE line in printTag; HEAD and BODY are unaffected.
        this.docType = docType;
    }

}
