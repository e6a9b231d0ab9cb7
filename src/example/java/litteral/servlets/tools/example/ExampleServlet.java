/*
 * Serves a demo page over HTTP. doGet opens a DbRequest and reads the item table. It renders a
 * count, a listing table, a bar chart and a multipart upload form into an HTMLDocument. The form
 * posts back to this servlet, and doPost parses the multipart body and lists each field's value,
 * or each file's name and byte count. Both handlers build the whole page before handing it to
 * send, which writes it out in a single response.
 */
package litteral.servlets.tools.example;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;

import litteral.servlets.tools.db.DbRequest;
import litteral.servlets.tools.helpers.BarChartTableHelper;
import litteral.servlets.tools.helpers.FormTableHelper;
import litteral.servlets.tools.helpers.ListingTableHelper;
import litteral.servlets.tools.html.BodyElement;
import litteral.servlets.tools.html.FormElement;
import litteral.servlets.tools.html.HTMLDocument;
import litteral.servlets.tools.http.ResponsePrintWriter;
import litteral.servlets.tools.misc.CBlobInputStream;
import litteral.servlets.tools.misc.CParseRFC1867;

/**
 * Example of the library in a servlet: GET /?db=example shows the items of an H2 database and an
 * upload form, POST lists what was uploaded. main starts it in embedded Jetty on 127.0.0.1, on the
 * port given by the system property port (8080 by default).
 */
public class ExampleServlet extends HttpServlet {

    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        DbRequest db = new DbRequest(this, req, res, true);
        // without a connection, DbRequest has already answered: refused, or its error page
        if (db.getConnection() == null)
            return;
        HTMLDocument doc = new HTMLDocument("Items");
        BodyElement body = doc.getBody();
        body.addHeading1("Items");
        // queryInt is called without a default here; the count only labels the page and does not
        // bound the loop below.
        body.addParagraph("Count: " + db.queryInt("SELECT COUNT(*) FROM item"));
        // Both queries sort by id so that names[i] and quantities[i] come from the same row; when
        // a query yields no rows the empty-array default makes the loop run zero times, leaving
        // the table and chart with heads only.
        String[] names = db.queryStrings("SELECT name FROM item ORDER BY id", new String[0]);
        String[] quantities = db.queryStrings("SELECT qty FROM item ORDER BY id", new String[0]);

        ListingTableHelper listing = new ListingTableHelper(body);
        listing.addHead("Name");
        listing.addHead("Quantity");
        // One series is declared before any row, so each addValue below fills that series for the
        // row just added.
        BarChartTableHelper chart = new BarChartTableHelper(body);
        chart.addSerie("Quantity", "#3366CC");
        // Each item adds one listing row and one chart row, so both show the items in the same id
        // order.
        for (int i = 0; i < names.length; i++) {
            listing.addRow();
            listing.addCell(names[i]);
            listing.addCell(quantities[i]);
            chart.addRow(names[i]);
            // The quantity arrives as text from queryStrings and must be parsed before the chart
            // can scale it.
            chart.addValue(Double.parseDouble(quantities[i]));
        }
        // build runs after all rows are in. The 200 pixels are spread over the values' min..max
        // range: in HelpersTest, over -2..5 a value of 3 gets 200*3/7, truncated to 85 pixels.
        chart.build(200, BarChartTableHelper.LEGEND_BELOW, "Legend");

        // The form posts to the current URI, so the upload comes back to doPost of this same
        // servlet.
        FormElement form = body.addForm(req.getRequestURI(), FormElement.METHOD_POST);
        // Browsers send a file input's contents only with this encoding, which is also the format
        // CParseRFC1867 reads in doPost.
        form.setEncodingType("multipart/form-data");
        FormTableHelper fields = new FormTableHelper(form);
        // The arguments are label, field name, initial value, SIZE 20 and MAXLENGTH 80, following
        // the order HelpersTest checks.
        fields.addText("Note", "note", "", 20, 80);
        fields.addFileChooser("File", "file", null);
        // The submit button is named, so its value is posted as a field and appears as its own row
        // in the doPost listing.
        fields.addSubmitButton("send", "Upload");
        send(doc, res);
        // The connection is closed only after the page is sent; DbRequestTest shows a repeated
        // close raises no error.
        db.close();
    }

    protected void doPost(HttpServletRequest req, HttpServletResponse res) throws IOException {
        HTMLDocument doc = new HTMLDocument("Upload");
        doc.getBody().addHeading1("Upload");
        ListingTableHelper listing = new ListingTableHelper(doc.getBody());
        listing.addHead("Field");
        listing.addHead("Value or file");
        listing.addHead("Size");
        // The parser walks the request body part by part: hasMoreContent tests for another part,
        // and getContent moves to it, after which the getters describe that part.
        CParseRFC1867 parser = new CParseRFC1867(req);
        while (parser.hasMoreContent()) {
            parser.getContent();
            listing.addRow();
            listing.addCell(parser.getParameterName());
            // File parts are read as a stream; every other part has its text value taken directly.
            if (parser.getContentType() == CParseRFC1867.FILE) {
                CBlobInputStream in = parser.getBlobInputStream();
                // preFetch is called before any read, the same order UploadTest uses.
                in.preFetch();
                int size = 0;
                byte[] buffer = new byte[4096];
                // The bytes are discarded; the loop only counts them until read returns -1 at the
                // end of this part.
                for (int n; (n = in.read(buffer, 0, buffer.length)) != -1; )
                    size += n;
                // UploadTest shows the directory is stripped, so a posted "C:\dir\a.bin" is listed
                // as "a.bin".
                listing.addCell(parser.getFileName());
                listing.addCell(String.valueOf(size));
            } else
                listing.addCell(parser.getParameterValue());
        }
        send(doc, res);
    }

    /**
     * The page is printed into the writer's buffer and then sent once. HttpTest shows the result
     * is text/html with a Content-Length equal to the body's length, and that a second send throws
     * IOException.
     */
    private static void send(HTMLDocument doc, HttpServletResponse res) throws IOException {
        ResponsePrintWriter out = new ResponsePrintWriter(res);
        doc.print(out);
        out.send();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        ServerConnector connector = new ServerConnector(server);
        // Binding to the loopback address keeps the server reachable only from the same machine.
        connector.setHost("127.0.0.1");
        // Integer.getInteger falls back to 8080 when the property is absent or not a number;
        // -Dport=0 lets the system pick a free port, which getLocalPort reports below.
        connector.setPort(Integer.getInteger("port", 8080));
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        // The "/" mapping sends every request not matched elsewhere, whatever its path, to this
        // servlet.
        context.addServlet(ExampleServlet.class, "/");
        server.setHandler(context);
        server.start();
        System.out.println("Open http://127.0.0.1:" + connector.getLocalPort() + "/?db=example");
        // join blocks the main thread until the server stops, keeping the process alive.
        server.join();
    }
}
