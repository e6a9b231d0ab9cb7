package litteral.servlets.tools.html;

/**
 * Defines methods implemented by elements that can configure background.
 */
public interface HTMLBackground
{
    /**
     * Attribute names that go with the two setters below: image source and color.
     */
    String BACKGROUND = "BACKGROUND",
           BGCOLOR    = "BGCOLOR";

    /**
     * Sets the background.
     *
     * @param src image background, like gif or jpg.
     */
    void setBackground(String src);

    /**
     * Sets the background color.
     *
     * @param color the color desired.
     */
    void setBackgroundColor(String color);

}
