/*
 * Exercises the http package's request parser and response writers through TestContainer.
 * ResponsePrintWriter is checked for its content type, an exact Content-Length and a refused
 * second send. ResponseWriter is checked for bytes written one at a time across 512-byte groups,
 * and for an empty body. The second-send outcome runs on the servlet thread, so it is handed to
 * the test thread through a CompletableFuture.
 */
package litteral.servlets.tools.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import litteral.servlets.tools.TestContainer;
import litteral.servlets.tools.TestContainer.Reply;
import litteral.servlets.tools.html.HTMLDocument;

public class HttpTest {

    @Test
    public void queryStringParserGivesTheFirstValueOrNull() throws Exception {
        try (TestContainer container = new TestContainer((servlet, req, res) -> {
            QueryStringParser parser = new QueryStringParser(req);
            res.getWriter().print(parser.getParameter("a") + "," + parser.getParameter("b"));
        })) {
            // With the parameter a repeated, only its first value, 1, is returned.
            assertEquals("1,null", container.get("/?a=1&a=2", null).text());
            assertEquals("null,null", container.get("/", null).text());
        }
    }

    @Test
    public void responsePrintWriterSendsTheWholePageOnce() throws Exception {
        // An assertion failing inside the handler would not reach the test thread, so the outcome
        // is passed out through the future instead.
        CompletableFuture<Boolean> secondSendFailed = new CompletableFuture<>();
        try (TestContainer container = new TestContainer((servlet, req, res) -> {
            ResponsePrintWriter out = new ResponsePrintWriter(res);
            HTMLDocument doc = new HTMLDocument("Menu");
            doc.getBody().addInput().setValue("caf\u00e9");
            doc.print(out);
            out.send();
            try {
                out.send();
                secondSendFailed.complete(false);
            } catch (IOException e) {
                secondSendFailed.complete(true);
            }
        })) {
            Reply reply = container.get("/", null);
            assertEquals("text/html", reply.contentType);
            assertEquals(reply.body.length, reply.contentLength);
            // Reply.text decodes ISO-8859-1, so a matching é shows that the writer sent it as the
            // single byte 0xE9.
            assertTrue(reply.text(), reply.text().contains("<INPUT VALUE=\"caf\u00e9\">"));
            assertTrue(reply.text(), reply.text().endsWith("</BODY>" + System.lineSeparator() + "</HTML>"));
            // get waits at most 5 seconds for the handler to record the result, then fails the
            // test.
            assertTrue(secondSendFailed.get(5, TimeUnit.SECONDS));
        }
    }

    @Test
    public void responseWriterSendsAllBlocksWithTheirLengthAndType() throws Exception {
        try (TestContainer container = new TestContainer((servlet, req, res) -> {
            ResponseWriter out = new ResponseWriter(res);
            int n = Integer.parseInt(req.getParameter("n"));
            for (int i = 0; i < n; i++)
                out.write('a' + i / 512);
            // When no type parameter is given, null is passed, and the reply below shows that the
            // default is text/html.
            out.send(req.getParameter("type"));
        })) {
            Reply reply = container.get("/?n=700&type=text/plain", null);
            assertEquals("text/plain", reply.contentType);
            assertEquals(700, reply.contentLength);
            assertEquals("a".repeat(512) + "b".repeat(188), reply.text());

            reply = container.get("/?n=0", null);
            assertEquals("text/html", reply.contentType);
            assertEquals(0, reply.contentLength);
            assertEquals(0, reply.body.length);
        }
    }
}
