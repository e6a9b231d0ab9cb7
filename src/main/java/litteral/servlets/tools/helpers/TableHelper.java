/*
 * Wraps a table so content can be appended cell by cell: addHead and addCell append to the most
 * recently started row, and call the overridable addRow when there is none, so a subclass that
 * redirects addRow redirects all content. The last row, head and cell are remembered for callers
 * and subclasses.
 */
package litteral.servlets.tools.helpers;

import litteral.servlets.tools.html.Element;
import litteral.servlets.tools.html.ElementWithTextContent;
import litteral.servlets.tools.html.TDElement;
import litteral.servlets.tools.html.THElement;
import litteral.servlets.tools.html.TRElement;
import litteral.servlets.tools.html.TableElement;

public class TableHelper extends TableElement {
    /**
     * Null until the first row exists; a subclass may reset it to force the next head or cell to
     * start a new row.
     */
    protected TRElement lastRow = null;
    protected THElement lastHead = null;
    protected TDElement lastCell = null;

    public TableHelper(Element parent) {
        if (parent!=null) parent.add(this);
    }

    public TableHelper() { }

    public TRElement addRow() {
        lastRow = super.addRow();
        return lastRow;
    }

    public ElementWithTextContent addHead(String text) {
        if (lastRow==null) addRow();
        lastHead = lastRow.addHead();
        if (text!=null) lastHead.addChars(text);
        return lastHead;
    }

    public ElementWithTextContent addHead() { return addHead(null); }

    public ElementWithTextContent addCell(String text) {
        if (lastRow==null) addRow();
        lastCell = lastRow.addCell();
        if (text!=null) lastCell.addChars(text);
        return lastCell;
    }

    public ElementWithTextContent addCell() { return addCell(null); }

    public TRElement   getLastRow()  { return lastRow; }

    public THElement   getLastHead() { return lastHead; }

    public TDElement   getLastCell() { return lastCell; }

}
