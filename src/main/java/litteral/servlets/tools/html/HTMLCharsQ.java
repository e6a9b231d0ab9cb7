package litteral.servlets.tools.html;

/**
 * Chars quoted so that characters would not be processed by HTML interpreter.
 *
 */
public class HTMLCharsQ
{
    //Members

    private String text;


    //Constructors

    public HTMLCharsQ(String text) {
        this.text = text;
    }


    //Methods

    public String toString()
    {
         // Returns the text unchanged, so null comes back when built with null.
         return text;
    }

}
