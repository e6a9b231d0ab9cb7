/*
 * Checks DbRequest inside a live servlet request. One handler runs a fixed sequence of calls
 * against the database named by the db parameter and prints five lines. Each test splits the reply
 * into those lines and compares one or more of them. The expected values imply that testdb's item
 * table holds three rows, with names Apples, NULL and Plums in id order, and NULLs at id 2.
 */
package litteral.servlets.tools.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;

import org.junit.Test;

import litteral.servlets.tools.TestContainer;

public class DbRequestTest {

    /** Answers one line a group of calls: values, quoting, failures, NULLs, and after two closes. */
    private static String[] request(String db) throws Exception {
        try (TestContainer container = new TestContainer((servlet, req, res) -> {
            DbRequest request = new DbRequest(servlet, req, res, true);
            // With no connection the handler prints nothing, so the reply is whatever DbRequest
            // wrote itself; the baddb test reads that page.
            if (request.getConnection() == null)
                return;
            PrintWriter out = res.getWriter();
            out.println(request.queryInt("SELECT COUNT(*) FROM item") + "|" + request.queryString("SELECT name FROM item WHERE id = 3")
                + "|" + String.join(",", request.queryStrings("SELECT name FROM item ORDER BY id")));
            // "-0.5" parses as a number and stays bare, while "1a" does not parse and is quoted
            // like a string.
            out.println(request.getQuotedString("O'Neil") + "|" + request.getQuotedValue("-0.5") + "|" + request.getQuotedValue("1a"));
            String[] none = {"none"};
            out.println(request.queryInt("SELECT nothing FROM nowhere", -1) + "|" + request.queryString("SELECT nothing FROM nowhere", "none")
                + "|" + request.queryStrings("SELECT name FROM item WHERE id = 0", none)[0]);
            out.println(request.queryInt("SELECT qty FROM item WHERE id = 2", -1) + "|" + request.queryString("SELECT name FROM item WHERE id = 2", "none"));
            request.close();
            // The second close and the query after it check that DbRequest tolerates use after
            // closing.
            request.close();
            out.println(request.queryInt("SELECT COUNT(*) FROM item", -1));
        })) {
            // The reply lines are split apart so that each test can pick the line for its group of
            // calls.
            return container.get("/?db=" + db, null).text().split("\n");
        }
    }

    @Test
    public void queriesGiveTheDatabaseValues() throws Exception {
        String[] lines = request("testdb");
        assertEquals("3|Plums|Apples,null,Plums", lines[0]);
        assertEquals("'O''Neil'|-0.5|'1a'", lines[1]);
    }

    @Test
    public void failuresGiveDefaultsAndNullsFollowTheirRules() throws Exception {
        String[] lines = request("testdb");
        assertEquals("-1|none|none", lines[2]);
        // SQL NULL: 0 from queryInt, null from queryString, not the defaults
        assertEquals("0|null", lines[3]);
        // closed twice without error, queries then give the default
        assertEquals("-1", lines[4]);
    }

    @Test
    public void aOneCharacterStringEscapePrefixesQuotes() throws Exception {
        // For escapedb the quote is backslash-escaped rather than doubled, while numbers and
        // unquotable values are unaffected.
        assertEquals("'O\\'Neil'|-0.5|'1a'", request("escapedb")[1]);
    }

    @Test
    public void connectionErrorPageListsTheSettingsButNotThePassword() throws Exception {
        // The lines are joined back into one page so the substring checks can span them.
        String page = String.join("\n", request("baddb"));
        assertTrue(page, page.contains("<TITLE>DB connection error</TITLE>"));
        assertTrue(page, page.contains("database : baddb") && page.contains("driver : org.h2.Driver")
            && page.contains("url : jdbc:nosuch:db") && page.contains("user : sa"));
        assertFalse(page, page.contains("secret"));
    }
}
