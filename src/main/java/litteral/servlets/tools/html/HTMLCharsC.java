package litteral.servlets.tools.html;

/**
 * HTML comment, optionally followed by a new line.
 */
public class HTMLCharsC
{
    //Members
    private String text;
    private boolean newLine;

    //Constructors

    public HTMLCharsC(String text)
    {
        this.text = text;
        newLine = false;
    }


    public HTMLCharsC(String text, boolean newLine)
    {
        this.text = text;
        this.newLine = newLine;
    }


    //Overrides Object

    public String toString()
    {
        // With newLine true, "x" renders as "<!--x-->" plus a line break; with false there is no
        // break.
        return "<!--"+text+(newLine?"-->\n":"-->");
    }

}
