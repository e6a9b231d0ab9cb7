package litteral.servlets.tools.helpers;

import litteral.servlets.tools.html.Element;
import litteral.servlets.tools.html.FormElement;
import litteral.servlets.tools.html.InputElement;
import litteral.servlets.tools.html.SelectElement;
import litteral.servlets.tools.html.TDElement;
import litteral.servlets.tools.html.TRElement;
import litteral.servlets.tools.html.TableElement;
import litteral.servlets.tools.html.TextAreaElement;
import litteral.servlets.tools.html.UElement;

/**
 * Lays out a form as a three-column table: title, colon and value. All buttons share one centered
 * row spanning the three columns.
 */
public class FormTableHelper extends TableElement {
    private FormElement form;
    private TRElement buttonRow;
    private TDElement buttonCell;

    /** Constructor with form specification
      *  @param form Form for which the table should be used
      */
    public FormTableHelper(FormElement form) {
        this.form = form;
        buttonRow = null;
        buttonCell = null;
        // The form must be non-null. The table attaches itself to the form when it is constructed.
        form.add(this);
    }

    /** Adds a hidden input element to the form.
      *  @param name Name of the input element.
      *  @param value Value of the input element.
      */
    public void addHidden(String name,String value) {
        InputElement he = new InputElement("hidden",name);
        he.setValue(value);
        // The hidden input is inserted into the form ahead of this table rather than into a table
        // cell.
        form.insert(he,this);
    }

    /**
     * Spans all three columns so the cell lines up with the title, colon and value layout.
     */
    public TDElement addCenteredCol() {
        TRElement row = addRow();
        TDElement cell = row.addCell();
        cell.setColSpan(3);
        cell.setAlignment("center");
        return cell;
    }


    /** Adds a button to the form. Buttons are centered below the last element of the form.
     *  @param button Button
     *  @return The button added. */
    protected InputElement addButton(InputElement button) {
        // The first button creates the shared row. Later buttons join the same cell, separated by
        // a space.
        if (buttonRow==null) {
            buttonRow = addRow();
            buttonCell = buttonRow.addCell();
            buttonCell.setColSpan(3);
            buttonCell.setAlignment("center");
        }
        else
            buttonCell.addChars(" ");
        buttonCell.add(button);
        return button;
    }

    /** Adds a submit button to the current form document.
     *  @param name
     *  @param value
     *  @return InputElement added to the document.
     */
    public InputElement addSubmitButton(String name, String value) {
        InputElement button = addButton(new InputElement("submit",name));
        button.setValue(value);
        return button;
    }

    /** Adds a reset button to the current form document.
     *  @param value
     *  @return InputElement added to the document.
     */
    public InputElement addResetButton(String value) {
        InputElement button = addButton(new InputElement("reset"));
        button.setValue(value);
        return button;
    }

    /** Adds a new field (row) to the form with a title and an element as its value.
     *  The title is shown in bold. If the field is null, the value cell is left empty.
     *  Fields are inserted before the button row, if there is one.
     *  @param title Title for the field added.
     *  @param field Content of the field added.
     *  @return Value cell.
     */
    public TDElement addField(String title,Element field) {
        // The row is built detached so it can be placed before an existing button row.
        TRElement row = new TRElement();
        TDElement cell = row.addCell();
        // Without a title, both label cells are still created but left empty, so the value always
        // lands in the third column.
        if (title!=null) {
            cell.setVerticalAlignment("top");
            cell.addBold(title);
        }
        cell = row.addCell();
        if (title!=null) {
            cell.setVerticalAlignment("top");
            cell.addBold(":");
        }
        cell = row.addCell();
        if (field!=null) cell.add(field);
        // Keeps the buttons below every field, whatever order the calls come in.
        if (buttonRow!=null)
            insert(row,buttonRow);
        else
            add(row);
        return cell;
    }

    /** Adds some static text in a new field (row).
     *  @param title Title for the field added.
    */
    public TDElement addStatic(String title,String value,int minLength) {
        // value must be non-null. Padding uses non-breaking spaces up to minLength, e.g. "ab" with
        // minLength 5 gets 3 appended; values at or above minLength are left as they are.
        StringBuffer buff = new StringBuffer(value);
        for (int i = value.length();i<minLength;i++) buff.append("\u00a0");
        return addField(title,new UElement(buff.toString()));
    }

    /** Adds a new check box to the current form document.
     *  @param title Title for the field added.
     *  @param name Name of the check box.
     *  @param checked Initial state of the check box
     */
    public TDElement addCheck(String title,String name,boolean checked) {
        InputElement ie = new InputElement("checkbox",name);
        ie.setChecked(checked);
        return addField(title,ie);
    }

    /** Adds a file browse box, using a text input field and a browse button..
     *  @param title Title for the field added.
     *  @param name Name of the input field.
     *  @param value Initial value of the input field.
     **/
    public TDElement addFileChooser(String title,String name,String value) {
        InputElement fc = new InputElement("file",name);
        fc.setValue(value);
        return addField(title,fc);
    }

    /** Adds a new radio button to the form.
     *  @param title Title for the field added.
     *  @param name Name of the radio button group.
     *  @param value Value of the button.
     *  @param checked Initial state of the button.
     **/
    public TDElement addRadio(String title,String name,String value,boolean checked) {
        InputElement ep;
        ep = new InputElement("radio",name);
        ep.setValue(value);
        ep.setChecked(checked);
        return addField(title,ep);
    }

    /** Adds a new field (text input) to the form.
     *  @param title Title for the field to add.
     *  @param name
     *  @param value
     *  @param size
     *  @param maxSize
     */
    public TDElement addText(String title,String name,String value,int size,int maxSize) {
        InputElement te = new InputElement("text",name);
        te.setSize(size);
        te.setMaxLength(maxSize);
        te.setValue(value);
        return addField(title,te);
    }

    /** Adds a new field (text area) to the form.
     *  @param title
     *  @param name
     *  @param value
     *  @param nCol
     *  @param nRow
     *  @param wrap off=Do not wrap text.<BR>virtual=Wrap text on screen. <BR>Hard=Inserts a line break in the text.
     */
    public TDElement addTextArea(String title,String name, String value, int nCol, int nRow, String wrap) {
        TextAreaElement te = new TextAreaElement(name);
        te.setCols(nCol);
        te.setRows(nRow);
        if (wrap!=null) te.setWrap(wrap);
        // value must be non-null. Every CR LF becomes LF, e.g. "a\r\nb" gives "a\nb". A lone CR or
        // LF is kept as is.
        int ip = 0;
        // Converts CR LF line ends into LF
        for (;;) {
            int i = value.indexOf("\r\n",ip);
            // indexOf from ip returns either a position at or after ip, or -1, so this test only
            // ends the loop when no CR LF remains.
            if (i<ip) break;
            te.addChars(value.substring(ip,i));
            te.addChars("\n");
            ip = i+2;
        }
        te.addChars(value.substring(ip));
        return addField(title,te);
    }

    /** Adds a new field (text area) to the form with "virtual" wrap mode,
     *  @param title
     *  @param name
     *  @param value
     *  @param nCol
     *  @param nRow
     */
    public TDElement addTextArea(String title,String name, String value, int nCol, int nRow) {
        return addTextArea(title,name,value,nCol,nRow,"virtual");
    }

    /** Adds a new selection box to the form.
     *  @param title
     *  @param name
     *  @param size Number of items to show. If greater than 1, a scroll bar is added.
     *  @param multiSelection True if the box should be multi selection.
     *  @return SelectElement added.
     */
    public SelectElement addSelectionBox(String title,String name,int size,boolean multiSelection) {
        SelectElement se = new SelectElement(name);
        se.setSize(size);
        se.setMultiple(multiSelection);
        // Returns the select rather than the value cell, so the caller can add options to it.
        addField(title,se);
        return se;
    }

}
