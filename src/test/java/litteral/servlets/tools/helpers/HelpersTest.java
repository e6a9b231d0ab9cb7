package litteral.servlets.tools.helpers;

import static litteral.servlets.tools.html.HTMLDocumentTest.print;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HelpersTest {

    @Test
    public void tablesPutRowsHeadsAndCellsInTheirGrid() {
        TableHelper plain = new TableHelper();
        plain.addHead("Name");
        plain.addCell("Ann");
        plain.addRow();
        plain.addCell("Bob");
        assertEquals("<TABLE>\n<TR>\n<TH>Name</TH><TD>Ann</TD>\n</TR><TR>\n<TD>Bob</TD>\n</TR>\n</TABLE>\n", print(plain));

        // the first head and cell land in one row of the inner table, not beside it in the frame
        String border = print(newTable(new BorderTableHelper()));
        assertTrue(border, border.contains("BGCOLOR=\"#666666\"") && border.contains("CELLSPACING=1"));
        assertTrue(border, border.contains("<TH BGCOLOR=\"#CCCCCC\">") && border.contains("Name</FONT></TH><TD BGCOLOR=\"white\">"));
        assertTrue(border, border.endsWith("Bob</FONT></TD>\n</TR>\n</TABLE>\n</TD>\n</TR>\n</TABLE>\n"));

        // rows alternate, and the odd colour, equal to the border colour, prints no BGCOLOR
        String listing = print(newTable(new ListingTableHelper()));
        assertTrue(listing, listing.contains("<TH BGCOLOR=\"#000099\">") && listing.contains("</TH><TD BGCOLOR=\"#CCCCFF\">"));
        assertTrue(listing, listing.contains("</TR><TR>\n<TD><FONT"));
        assertTrue(listing, listing.endsWith("Bob</FONT></TD>\n</TR>\n</TABLE>\n</TD>\n</TR>\n</TABLE>\n"));
    }

    private static TableHelper newTable(TableHelper table) {
        table.addHead("Name");
        table.addCell("Ann");
        table.addRow();
        table.addCell("Bob");
        return table;
    }
}
