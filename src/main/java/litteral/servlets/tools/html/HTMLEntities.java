package litteral.servlets.tools.html;

/**
 * ISO Latin-1 character entities of HTML 3.2.
 */
public class HTMLEntities
{
    /**
     * Entity names of the characters 160 to 255, in order.
     */
    private static final String[] LATIN1 = {
        "nbsp", "iexcl", "cent", "pound", "curren", "yen", "brvbar", "sect",
        "uml", "copy", "ordf", "laquo", "not", "shy", "reg", "macr",
        "deg", "plusmn", "sup2", "sup3", "acute", "micro", "para", "middot",
        "cedil", "sup1", "ordm", "raquo", "frac14", "frac12", "frac34", "iquest",
        "Agrave", "Aacute", "Acirc", "Atilde", "Auml", "Aring", "AElig", "Ccedil",
        "Egrave", "Eacute", "Ecirc", "Euml", "Igrave", "Iacute", "Icirc", "Iuml",
        "ETH", "Ntilde", "Ograve", "Oacute", "Ocirc", "Otilde", "Ouml", "times",
        "Oslash", "Ugrave", "Uacute", "Ucirc", "Uuml", "Yacute", "THORN", "szlig",
        "agrave", "aacute", "acirc", "atilde", "auml", "aring", "aelig", "ccedil",
        "egrave", "eacute", "ecirc", "euml", "igrave", "iacute", "icirc", "iuml",
        "eth", "ntilde", "ograve", "oacute", "ocirc", "otilde", "ouml", "divide",
        "oslash", "ugrave", "uacute", "ucirc", "uuml", "yacute", "thorn", "yuml"
    };

    /**
     * Returns the entity for &amp;, &lt;, &gt;, &quot; and the characters 160 to 255, or null for
     * any other character.
     */
    public static String getIsoLatin1Entity(char ch)
    {
        switch (ch) {
        case '&': return "&amp;";
        case '<': return "&lt;";
        case '>': return "&gt;";
        case '"': return "&quot;";
        }
        if (ch >= 160 && ch <= 255)
            return "&" + LATIN1[ch - 160] + ";";
        return null;
    }

    /**
     * Returns the text in ISO Latin-1 characters, a character above 255 becoming '?'. No entities
     * are added, since attribute values are escaped when stored.
     */
    public static String getIsoLatin1String(String s)
    {
        if (s == null)
            return null;
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            sb.append(ch > 255 ? '?' : ch);
        }
        return sb.toString();
    }
}
