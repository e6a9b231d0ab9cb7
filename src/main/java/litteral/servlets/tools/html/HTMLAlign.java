/*
 * Names the ALIGN attribute and its three horizontal values for block elements that implement
 * setAlignment.
 */
package litteral.servlets.tools.html;

/**
 * Horizontal alignment of block elements.
 */
public interface HTMLAlign
{
    String ALIGN = "ALIGN";

    String ALIGN_CENTER = "center",
           ALIGN_LEFT   = "left",
           ALIGN_RIGHT  = "right";

    void setAlignment(String align);

}
