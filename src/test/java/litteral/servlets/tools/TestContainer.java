/*
 * Runs a real Jetty server on a loopback port so that tests can drive servlet code through actual
 * HTTP. Each test supplies a Handler, and TestServlet routes every request of any method to it.
 * request builds the URL from the bound port, adds the /login prefix and BASIC credentials when a
 * user is given, and posts a body when one is passed. It collects status, headers and body into a
 * Reply. Being AutoCloseable, the container is stopped by try-with-resources at the end of each
 * test.
 */
package litteral.servlets.tools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.security.ConstraintMapping;
import org.eclipse.jetty.security.ConstraintSecurityHandler;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.security.UserStore;
import org.eclipse.jetty.security.authentication.BasicAuthenticator;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.security.Constraint;
import org.eclipse.jetty.util.security.Credential;

/**
 * Embedded Jetty on 127.0.0.1 for the tests: one TestServlet, with the container's BASIC login
 * (password = user name) required under /login/, and real HTTP requests to it.
 */
public class TestContainer implements AutoCloseable {

    /**
     * The servlet itself is passed along so that code taking a servlet instance, such as
     * DbRequest, can run inside the handler.
     */
    public interface Handler {
        void handle(HttpServlet servlet, HttpServletRequest req, HttpServletResponse res) throws Exception;
    }

    public static class Reply {
        public int status;
        public String contentType;
        /**
         * HttpURLConnection reports -1 when the response has no Content-Length header.
         */
        public int contentLength;
        public byte[] body;

        /**
         * ISO-8859-1 maps each byte to exactly one char, so text comparisons check the bytes sent;
         * for example, an é arriving as the single byte 0xE9 reads back as é.
         */
        public String text() { return new String(body, StandardCharsets.ISO_8859_1); }
    }

    private final Server server = new Server();

    public TestContainer(Handler handler, String... users) throws Exception {
        // No port is set, so Jetty binds a free one at start; port() reads it from the connector
        // afterwards.
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        // The SECURITY option makes the context create the ConstraintSecurityHandler that is
        // fetched and cast further down.
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SECURITY);
        context.addServlet(new ServletHolder(new TestServlet(handler)), "/*");
        UserStore store = new UserStore();
        for (String user : users)
            store.addUser(user, Credential.getCredential(user), new String[] {"user"});
        HashLoginService login = new HashLoginService("test");
        login.setUserStore(store);
        Constraint constraint = new Constraint(Constraint.__BASIC_AUTH, "user");
        constraint.setAuthenticate(true);
        ConstraintMapping mapping = new ConstraintMapping();
        // Only paths under /login/ demand a login; every other path is open.
        mapping.setPathSpec("/login/*");
        mapping.setConstraint(constraint);
        ConstraintSecurityHandler security = (ConstraintSecurityHandler) context.getSecurityHandler();
        security.setLoginService(login);
        security.setAuthenticator(new BasicAuthenticator());
        security.addConstraintMapping(mapping);
        server.setHandler(context);
        // port() gives the bound port only after start has opened the connector.
        server.start();
    }

    public int port() {
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    /** Sends a GET, or a POST when body is not null; a user logs in under /login/. */
    public Reply request(String path, String user, String contentType, byte[] body) throws IOException {
        String url = "http://127.0.0.1:" + port() + (user != null ? "/login" : "") + path;
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (user != null)
            c.setRequestProperty("Authorization", "Basic "
                + Base64.getEncoder().encodeToString((user + ":" + user).getBytes(StandardCharsets.ISO_8859_1)));
        if (body != null) {
            // Writing to the output stream turns the default GET into a POST.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        Reply reply = new Reply();
        // getResponseCode sends the request and reads the status, so the remaining getters use the
        // response already received.
        reply.status = c.getResponseCode();
        reply.contentType = c.getContentType();
        reply.contentLength = c.getContentLength();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // For a status of 400 or more, getInputStream throws, so the error stream is read instead;
        // it can be null when there is no body, hence the null check.
        try (InputStream in = reply.status < 400 ? c.getInputStream() : c.getErrorStream()) {
            if (in != null)
                in.transferTo(bytes);
        }
        reply.body = bytes.toByteArray();
        return reply;
    }

    public Reply get(String path, String user) throws IOException {
        return request(path, user, null, null);
    }

    public void close() throws Exception {
        server.stop();
    }
}

/** The servlet of the tests, a top-level class as servlets are, whose rules use the prefix TestServlet. */
class TestServlet extends HttpServlet {
    private final TestContainer.Handler handler;

    TestServlet(TestContainer.Handler handler) { this.handler = handler; }

    /**
     * Overriding service catches every HTTP method. IOException passes through unchanged, while
     * any other exception, including runtime ones, is wrapped because this override declares only
     * IOException.
     */
    protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
        try {
            handler.handle(this, req, res);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
