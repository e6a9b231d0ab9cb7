/*
 * Names the VALIGN attribute and its top, middle and bottom values for elements offering
 * setVerticalAlignment.
 */
package litteral.servlets.tools.html;

/**
 * Vertical alignment of elements.
 */
public interface HTMLVAlign
{
    String VALIGN = "VALIGN";


    String ALIGN_TOP    = "top",
           ALIGN_MIDDLE = "middle",
           ALIGN_BOTTOM = "bottom";


    void setVerticalAlignment(String align);

}
