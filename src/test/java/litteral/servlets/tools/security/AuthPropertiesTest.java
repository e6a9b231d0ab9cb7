/*
 * Exercises AuthProperties by running a handler inside a TestContainer and comparing each reply as
 * one string. The handler builds AuthProperties from the servlet, request, response and the rules
 * file named by ?file, checks either the caller or the global rules, and prints user and
 * permissions only when access is granted. The last test builds AuthProperties directly, with no
 * container.
 */
package litteral.servlets.tools.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpServlet;

import org.junit.Test;

import litteral.servlets.tools.TestContainer;
import litteral.servlets.tools.TestContainer.Reply;

public class AuthPropertiesTest {

    /** Checks the global rules, or the caller's under ?caller, and answers user:permissions when granted. */
    private static final TestContainer.Handler CHECK = (servlet, req, res) -> {
        AuthProperties auth = new AuthProperties(servlet, req, res, req.getParameter("file"));
        // The caller rules are picked whenever the parameter is present, so a bare &caller with no
        // value selects them.
        boolean granted = req.getParameter("caller") != null ? auth.checkCallerPermissions() : auth.checkGlobalPermissions();
        if (granted)
            res.getWriter().print(auth.getUser(null) + ":" + auth.getPermissions("def"));
    };

    private static String answer(Reply reply) {
        // A refusal writes no body, so the status stands in for it; a 403 reply, for example,
        // becomes "403".
        return reply.status == 200 ? reply.text() : String.valueOf(reply.status);
    }

    @Test
    public void globalRulesGrantOrRefuseThroughTheResponse() throws Exception {
        try (TestContainer container = new TestContainer(CHECK, "alice", "carol", "dave")) {
            assertEquals("alice:reports", answer(container.get("/?file=auth", "alice")));
            assertEquals("dave:def", answer(container.get("/?file=auth", "dave")));
            assertEquals("403", answer(container.get("/?file=auth", "carol")));
            // With no user at all the refusal is 401 rather than the 403 that carol gets.
            assertEquals("401", answer(container.get("/?file=auth", null)));
        }
    }

    @Test
    public void callerRulesUseTheSimpleClassNameAndAnAllowAloneShutsOutOthers() throws Exception {
        try (TestContainer container = new TestContainer(CHECK, "carol", "dave")) {
            assertEquals("carol:def", answer(container.get("/?file=auth&caller", "carol")));
            assertEquals("403", answer(container.get("/?file=auth&caller", "dave")));
        }
    }

    @Test
    public void noRulesOrNoFileGrantAccess() throws Exception {
        try (TestContainer container = new TestContainer(CHECK)) {
            // the fake user loses its domain and is lower-cased
            assertEquals("guest:def", answer(container.get("/?file=open", null)));
            // A missing rules file still grants access, with an empty user and the fallback
            // permissions.
            assertEquals(":def", answer(container.get("/?file=nosuch", null)));
        }
    }

    @Test
    public void propertyFlagsReadYesTrueNoFalseOrTheDefault() {
        // Flag reads come from the file alone, so a null request and response suffice here.
        AuthProperties auth = new AuthProperties(new HttpServlet() { }, null, null, "open");
        assertTrue(auth.getPropertyFlag("yes", false) && auth.getPropertyFlag("true", false));
        assertFalse(auth.getPropertyFlag("no", true) || auth.getPropertyFlag("false", true));
        // An unrecognised value like "other" yields the default, just as an absent key does.
        assertTrue(auth.getPropertyFlag("other", true) && auth.getPropertyFlag("absent", true));
    }
}
