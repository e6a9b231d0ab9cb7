/*
 * Draws a table whose cells appear framed by a colored border by nesting tables: this object is an
 * outer table with one row and one cell holding an inner table, and every row, head and cell the
 * caller adds goes into that inner table. The outer table has no border, padding or spacing and
 * takes the border color as its background, so that color shows only through the inner table's
 * cell spacing. The style fields are read each time a head or cell is added, so changing them
 * affects only heads and cells added afterwards.
 */
package litteral.servlets.tools.helpers;

import litteral.servlets.tools.html.Element;
import litteral.servlets.tools.html.ElementWithTextContent;
import litteral.servlets.tools.html.FontElement;
import litteral.servlets.tools.html.TDElement;
import litteral.servlets.tools.html.TRElement;
import litteral.servlets.tools.html.TableElement;

/** Creates a table with colored border. The content of the table is built
 * exactly the same way as for a {@link TableHelper}.
 *
 */
public class BorderTableHelper extends TableHelper {

    /**
     * Head style: face, size and text color go to the font element wrapped around each head's
     * text, while the back color goes on the head cell itself.
     */
    private String headFontFace  = "arial,helvetica";
    private String headFontSize  = "2";
    private String headTextColor = null;    // Inherited
    private String headBackColor = "#CCCCCC";

    /**
     * Cell style, applied to every data cell in the same way as the head style.
     */
    private String cellFontFace  = "arial,helvetica";
    private String cellFontSize  = "2";
    private String cellTextColor = null;    // Inherited
    private String cellBackColor = "white";

    /**
     * Kept in step with the outer table's background by setBorderColor; ListingTableHelper
     * compares cell colors against it.
     */
    private String borderColor   = "#666666";
    /**
     * row and cell are the single frame row and cell of the outer table, and table is the inner
     * table that receives all content.
     */
    private TRElement row   = null;
    private TDElement cell  = null;
    private TableElement table = null;

    public BorderTableHelper(Element parent) {
        // super.addRow is needed here because this class's addRow writes into the inner table,
        // which is still null at this point. It leaves lastRow on the frame row, so lastRow is
        // cleared for the first head or cell to start a row of the inner table.
        row   = super.addRow();
        cell  = row.addCell();
        table = cell.addTable();
        lastRow = null;
        // The super setters configure the outer table, because this class's own setBorder and
        // related setters redirect to the inner table.
        super.setBorder(0);
        super.setCellPadding(0);
        super.setCellSpacing(0);
        super.setBackgroundColor(borderColor);
        // The inner cell spacing of 1 is the visible border width, and setBorder changes it later.
        table.setBorder(0);
        table.setCellPadding(2);
        table.setCellSpacing(1);
        table.setWidth("100%");
        // The helper is attached to the parent only after both tables are built.
        if (parent != null) parent.add(this);
    }

    public BorderTableHelper() { this(null); }

    /**
     * Overrides TableHelper.addRow so that rows, including those started implicitly by addHead and
     * addCell, land in the inner table.
     */
    public TRElement addRow() {
        lastRow = table.addRow();
        return lastRow;
    }

    /**
     * Returns the font element inside the new head rather than the head, so text added later takes
     * the head font; the head itself stays reachable through getLastHead.
     */
    public ElementWithTextContent addHead(String text) {
        if (lastRow==null) addRow();
        lastHead = lastRow.addHead();
        lastHead.setBackgroundColor(headBackColor);
        FontElement font = lastHead.addFont(headFontSize,headFontFace,headTextColor);
        if (text!=null) font.addChars(text);
        return font;
    }

    public ElementWithTextContent addHead() { return addHead(null); }

    public ElementWithTextContent addCell(String text) {
        if (lastRow==null) addRow();
        lastCell = lastRow.addCell();
        lastCell.setBackgroundColor(cellBackColor);
        FontElement font = lastCell.addFont(cellFontSize,cellFontFace,cellTextColor);
        if (text!=null) font.addChars(text);
        return font;
    }

    public ElementWithTextContent addCell() { return addCell(null); }

    public void setBackground(String background) { table.setBackground(background); }

    public void setBackgroundColor(String color) { table.setBackgroundColor(color); }

    /**
     * Border width maps to the inner table's spacing, which is the gap where the outer background
     * shows; for example, setBorder(3) leaves 3-pixel colored gaps.
     */
    public void setBorder(int border) { table.setCellSpacing(border); }

    /**
     * The field is updated as well so that getBorderColor reports the new color.
     */
    public void setBorderColor(String color) {
        borderColor = color;
        super.setBackgroundColor(color);
    }

    public void setCellPadding(int n) { table.setCellPadding(n); }

    public void setCellSpacing(int n) { table.setCellSpacing(n); }

    public String getBorderColor() {return borderColor;}

    public String getHeadFontFace () { return headFontFace; }

    public void   setHeadFontFace (String headFontFace) { this.headFontFace=headFontFace; }

    public String getHeadFontSize () { return headFontSize; }

    public void   setHeadFontSize (String headFontSize) { this.headFontSize=headFontSize; }

    public String getHeadBackColor() { return headBackColor; }

    public void   setHeadBackColor(String headBackColor) { this.headBackColor=headBackColor; }

    public String getHeadTextColor() { return headTextColor; }

    public void   setHeadTextColor(String headTextColor) { this.headTextColor=headTextColor; }

    public String getCellFontFace () { return cellFontFace; }

    public void   setCellFontFace (String cellFontFace) { this.cellFontFace=cellFontFace; }

    public String getCellFontSize () { return cellFontSize; }

    public void   setCellFontSize (String cellFontSize) { this.cellFontSize=cellFontSize; }

    public String getCellBackColor() { return cellBackColor; }

    public void   setCellBackColor(String cellBackColor) { this.cellBackColor=cellBackColor; }

    public String getCellTextColor() { return cellTextColor; }

    public void   setCellTextColor(String cellTextColor) { this.cellTextColor=cellTextColor; }


}
