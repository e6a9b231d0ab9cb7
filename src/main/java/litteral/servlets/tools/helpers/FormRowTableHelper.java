package litteral.servlets.tools.helpers;

import litteral.servlets.tools.html.Element;
import litteral.servlets.tools.html.FormElement;
import litteral.servlets.tools.html.InputElement;
import litteral.servlets.tools.html.TDElement;
import litteral.servlets.tools.html.TRElement;

/** Works as a {@link FormTableHelper} except that all fields and buttons are placed
 * as cells of a single row of the table.
 */
public class FormRowTableHelper extends FormTableHelper {
    /**
     * The field initializer runs after super(form) returns, so the table is already in the form
     * when this row is created.
     */
    private TRElement row = addRow();

    /** Constructor with form specification
      *  @param form Form for which the table should be used
      */
    public FormRowTableHelper(FormElement form) {
        super(form);
        row.setVerticalAlignment("middle");
    }

    /** Adds a button to the form as a new cell of the row.
     *  @param button Button
     *  @return The button added. */
    protected InputElement addButton(InputElement button) {
        TDElement cell = row.addCell();
        cell.add(button);
        return button;
    }

    /**
     * The bold title and ": " share the field's cell, one cell per field.
     */
    public TDElement addField(String title,Element field) {
        TDElement cell = row.addCell();
        if (title!=null) cell.addBold(title+": ");
        if (field!=null) cell.add(field);
        return cell;
    }

}
