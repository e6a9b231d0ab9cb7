/*
 * Renders the helper classes to text through HTMLDocumentTest.print and compares the HTML,
 * sometimes exactly and sometimes by fragments. Any change to spacing, attribute order or colours
 * in the helpers therefore surfaces here. newTable feeds each table helper the same head, cell and
 * row sequence. The form helpers are checked for the order and layout of their fields, and the bar
 * chart for pixel widths derived from the value range.
 */
package litteral.servlets.tools.helpers;

import static litteral.servlets.tools.html.HTMLDocumentTest.print;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import litteral.servlets.tools.html.FormElement;

public class HelpersTest {

    @Test
    public void tablesPutRowsHeadsAndCellsInTheirGrid() {
        // No addRow precedes the first head, so the first head and cell go into a row opened
        // implicitly, and addRow then starts the second row.
        TableHelper plain = new TableHelper();
        plain.addHead("Name");
        plain.addCell("Ann");
        plain.addRow();
        plain.addCell("Bob");
        assertEquals("<TABLE>\n<TR>\n<TH>Name</TH><TD>Ann</TD>\n</TR><TR>\n<TD>Bob</TD>\n</TR>\n</TABLE>\n", print(plain));

        // the first head and cell land in one row of the inner table, not beside it in the frame
        String border = print(newTable(new BorderTableHelper()));
        // The frame is an outer table whose #666666 background shows through 1-pixel cell spacing
        // as the border lines.
        assertTrue(border, border.contains("BGCOLOR=\"#666666\"") && border.contains("CELLSPACING=1"));
        assertTrue(border, border.contains("<TH BGCOLOR=\"#CCCCCC\">") && border.contains("Name</FONT></TH><TD BGCOLOR=\"white\">"));
        assertTrue(border, border.endsWith("Bob</FONT></TD>\n</TR>\n</TABLE>\n</TD>\n</TR>\n</TABLE>\n"));

        // rows alternate, and the odd colour, equal to the border colour, prints no BGCOLOR
        String listing = print(newTable(new ListingTableHelper()));
        assertTrue(listing, listing.contains("<TH BGCOLOR=\"#000099\">") && listing.contains("</TH><TD BGCOLOR=\"#CCCCFF\">"));
        // The second row is the odd one, and it prints without BGCOLOR, as the existing comment
        // explains.
        assertTrue(listing, listing.contains("</TR><TR>\n<TD><FONT"));
        assertTrue(listing, listing.endsWith("Bob</FONT></TD>\n</TR>\n</TABLE>\n</TD>\n</TR>\n</TABLE>\n"));
    }

    @Test
    public void formsLaidOutInATable() {
        FormElement form = new FormElement("/post", FormElement.METHOD_POST);
        FormTableHelper table = new FormTableHelper(form);
        // The arguments are label, name, value, size and max length, giving SIZE=10 MAXLENGTH=20.
        table.addText("Name", "n", "v", 10, 20);
        table.addSubmitButton("ok", "OK");
        table.addResetButton("Reset");
        table.addCheck("Keep", "k", true);
        table.addHidden("h", "1");
        // the field added after the buttons still stands above their row, the hidden input before the table
        assertEquals("<FORM ACTION=\"/post\" METHOD=\"post\">\n<INPUT VALUE=\"1\" NAME=\"h\" TYPE=\"hidden\"><TABLE>\n"
            + "<TR>\n<TD VALIGN=\"top\"><B>Name</B></TD><TD VALIGN=\"top\"><B>:</B></TD>"
            + "<TD><INPUT MAXLENGTH=20 VALUE=\"v\" NAME=\"n\" SIZE=10 TYPE=\"text\"></TD>\n</TR>"
            + "<TR>\n<TD VALIGN=\"top\"><B>Keep</B></TD><TD VALIGN=\"top\"><B>:</B></TD>"
            + "<TD><INPUT CHECKED NAME=\"k\" TYPE=\"checkbox\"></TD>\n</TR>"
            + "<TR>\n<TD COLSPAN=3 ALIGN=\"center\"><INPUT VALUE=\"OK\" NAME=\"ok\" TYPE=\"submit\"> "
            + "<INPUT VALUE=\"Reset\" TYPE=\"reset\"></TD>\n</TR>\n</TABLE>\n\n</FORM>\n", print(form));

        // The one-argument constructor gives METHOD="get".
        FormElement rowForm = new FormElement("/r");
        FormRowTableHelper row = new FormRowTableHelper(rowForm);
        row.addText("Name", "n", "v", 10, 20);
        row.addSubmitButton("ok", "OK");
        assertEquals("<FORM ACTION=\"/r\" METHOD=\"get\">\n<TABLE>\n<TR VALIGN=\"middle\">\n"
            + "<TD><B>Name: </B><INPUT MAXLENGTH=20 VALUE=\"v\" NAME=\"n\" SIZE=10 TYPE=\"text\"></TD>"
            + "<TD><INPUT VALUE=\"OK\" NAME=\"ok\" TYPE=\"submit\"></TD>\n</TR>\n</TABLE>\n\n</FORM>\n", print(rowForm));
    }

    @Test
    public void textAreaTurnsCrLfIntoLfAndStaticPadsWithNonBreakingSpaces() {
        FormTableHelper table = new FormTableHelper(new FormElement());
        // The label is null and the value mixes line endings: only the CRLF pair collapses to LF,
        // while the lone CR and the final LF are kept.
        table.addTextArea(null, "t", "a\r\nb\rc\n", 10, 2);
        // "ab" is padded to the width of 5 with three &nbsp; entities.
        table.addStatic("S", "ab", 5);
        String printed = print(table);
        assertTrue(printed, printed.contains("WRAP=\"virtual\">a\nb\rc\n</TEXTAREA>"));
        assertTrue(printed, printed.contains("<U>ab&nbsp;&nbsp;&nbsp;</U>"));
    }

    @Test
    public void barChartScalesBarsToTheRange() {
        BarChartTableHelper chart = new BarChartTableHelper();
        chart.addSerie("A", "red");
        chart.addRow("up");
        chart.addValue(3);
        chart.addRow("down");
        chart.addValue(-2);
        chart.addRow("top");
        chart.addValue(5);
        // The range is -2..5, which is 7 units over 200 pixels: 200*3/7 is 85.7, truncated to 85,
        // and 200*2/7 is 57.1, truncated to 57.
        chart.build(200, BarChartTableHelper.LEGEND_BELOW, "Legend");
        String printed = print(chart);
        // over -2..5, 3 is 85 pixels right of the axis and -2 is 57 left of it, its label outside
        assertTrue(printed, printed.contains("<TD NOWRAP ALIGN=\"left\"><TABLE BORDER=0 CELLSPACING=0 CELLPADDING=1>\n"
            + "<TR>\n<TD WIDTH=85 BGCOLOR=\"red\">&nbsp;</TD><TD><FONT FACE=\"arial,helvetica\" SIZE=\"1\">3</FONT></TD>"));
        assertTrue(printed, printed.contains("<TD NOWRAP ALIGN=\"right\"><TABLE BORDER=0 CELLSPACING=0 CELLPADDING=1>\n"
            + "<TR>\n<TD><FONT FACE=\"arial,helvetica\" SIZE=\"1\">-2</FONT></TD><TD WIDTH=57 BGCOLOR=\"red\">&nbsp;</TD>"));
        // the legend below: its title next to the bars, then the series
        assertTrue(printed, printed.indexOf(">top<") < printed.indexOf("Legend:")
            && printed.indexOf("Legend:") < printed.indexOf("<B>A</B>"));
        // A second build must give identical output, so building again replaces the earlier result
        // instead of adding to it.
        chart.build(200, BarChartTableHelper.LEGEND_BELOW, "Legend");
        assertEquals(printed, print(chart));
    }

    @Test
    public void stackedBarChartSumsEachRowWithTheLegendAbove() {
        BarChartTableHelper chart = new BarChartTableHelper();
        chart.setStacked(true);
        chart.addSerie("A", "red");
        chart.addSerie("B", "blue");
        chart.addRow("one");
        chart.addValue(3);
        chart.addValue(-2);
        chart.addRow("two");
        chart.addValue(5);
        chart.addValue(1);
        // Stacked row one is +3 and -2, and row two is +5 and +1 (a total of 6). The range -2..6
        // is 8 units over 200 pixels, which is 25 per unit: 3 gives 75, -2 gives 50, 5 gives 125
        // and 1 gives 25.
        chart.build(200, BarChartTableHelper.LEGEND_ABOVE, "Legend");
        String printed = print(chart);
        // over -2..6: each bar scaled by 8, and each side closed by its total
        assertTrue(printed, printed.contains("<TD><FONT FACE=\"arial,helvetica\" SIZE=\"1\">-2</FONT></TD><TD WIDTH=50 BGCOLOR=\"blue\">"));
        assertTrue(printed, printed.contains("<TD WIDTH=75 BGCOLOR=\"red\">&nbsp;</TD><TD><FONT FACE=\"arial,helvetica\" SIZE=\"1\">3</FONT>"));
        assertTrue(printed, printed.contains("<TD WIDTH=125 BGCOLOR=\"red\">&nbsp;</TD><TD WIDTH=25 BGCOLOR=\"blue\">&nbsp;</TD>"
            + "<TD><FONT FACE=\"arial,helvetica\" SIZE=\"1\">6</FONT>"));
        // the legend above: the series first, then its title next to the bars
        assertTrue(printed, printed.indexOf("<B>B</B>") < printed.indexOf("Legend:")
            && printed.indexOf("Legend:") < printed.indexOf(">one<"));
    }

    @Test
    public void formatValDropsATrailingZeroAndCutsAfterFiveDecimalsKeepingTheExponent() {
        BarChartTableHelper chart = new BarChartTableHelper();
        assertEquals("3", chart.formatVal(3.0));
        // The digits are cut, not rounded, since rounding would give 1.23457.
        assertEquals("1.23456", chart.formatVal(1.23456789));
        // Double.toString gives 1.23456789E7; the mantissa is cut after five decimals and the
        // exponent is appended again.
        assertEquals("1.23456E7", chart.formatVal(12345678.9));
    }

    /**
     * Gives every table helper the same input, so that only its frame and colours differ between
     * the checks.
     */
    private static TableHelper newTable(TableHelper table) {
        table.addHead("Name");
        table.addCell("Ann");
        table.addRow();
        table.addCell("Bob");
        return table;
    }
}
