/*
 * Names the ALIGN attribute and six alignment values, horizontal and vertical, for images, objects
 * and applets that implement setAlignment.
 */
package litteral.servlets.tools.html;

/**
 * For images, objects or applets.
 *
 * @see HTMLAlign
 */
public interface HTMLIAlign
{
    String ALIGN = "ALIGN";

    String ALIGN_CENTER = "center",
           ALIGN_LEFT   = "left",
           ALIGN_RIGHT  = "right",

           ALIGN_TOP    = "top",
           ALIGN_MIDDLE = "middle",
           ALIGN_BOTTOM = "bottom";



    void setAlignment(String align);
}
