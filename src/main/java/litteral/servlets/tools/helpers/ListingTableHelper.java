package litteral.servlets.tools.helpers;

import litteral.servlets.tools.html.Element;
import litteral.servlets.tools.html.ElementWithTextContent;
import litteral.servlets.tools.html.TRElement;

/** Creates a table with alternately colored rows. The content of the table is built
 * exactly the same way as for a {@link TableHelper}.
 *
 */
public class ListingTableHelper extends BorderTableHelper {

    private String oddBackColor   = "white";
    private String evenBackColor  = "#CCCCFF";
    /**
     * addRow flips the flag before the row is used, so the first row takes evenBackColor.
     */
    private boolean odd = true;

    public ListingTableHelper(Element parent) {
        super(parent);
        // White also matches the default odd color, so odd cells get no background of their own.
        super.setBorderColor("white");
        super.setHeadTextColor("white");
        super.setHeadBackColor("#000099");
    }

    public ListingTableHelper() { this(null); }

    /**
     * Must flip before delegating, so that addCell reads the parity of the row just added.
     */
    public TRElement addRow() {
        odd = !odd;
        return super.addRow();
    }

    /**
     * Overwrites the shared cell color on every call, so a value set through setCellBackColor does
     * not last past the next cell.
     */
    public ElementWithTextContent addCell(String text) {
        // the row comes first, so that its parity picks the color
        if (lastRow==null) addRow();
        String cellColor = odd?oddBackColor:evenBackColor;
        // cellColor must be non-null. The comparison ignores case, so "White" matches "white".
        if (cellColor.equalsIgnoreCase(getBorderColor())) {
            setCellBackColor(null);
        }
        else
            setCellBackColor(cellColor);
        return super.addCell(text);
    }

    public String getOddBackColor() { return oddBackColor; }

    public void   setOddBackColor(String oddBackColor) { this.oddBackColor=oddBackColor; }

    public String getEvenBackColor() { return evenBackColor; }

    public void   setEvenBackColor(String evenBackColor) { this.evenBackColor=evenBackColor; }

}
