/*
 * Runs the servlet in a real Jetty server on a free loopback port for each test and drives it with
 * plain HTTP GETs. The tests check that rdServerObjects built inside a request carry that
 * request's objects, that the plug-in's service calls reach ReportServer, and that bookmarks
 * persist in a temporary folder across requests and stay inside it.
 */
package melneVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Mainsoft.Web.ServletHttpContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import system.Web.HttpContext;

public class ReportServerTest {

    /**
     * Gives each test its own empty bookmark folder, which is removed afterwards.
     */
    @Rule
    public TemporaryFolder temporary = new TemporaryFolder();

    private Server server;

    /**
     * Every test must assign server before anything can fail, since this runs after each test and
     * calls stop on it.
     */
    @After
    public void stop() throws Exception {
        server.stop();
    }

    private String get(String query) throws Exception {
        // The server was started on port 0, so the port the system actually chose is read from its
        // first connector.
        int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        try (InputStream body = new URL("http://127.0.0.1:" + port + "/report?" + query).openStream()) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void bothConstructorsTakeTheRequestAndTheCurrentContext() throws Exception {
        server = ReportServer.Start(new ReportServer(temporary.getRoot()) {
            protected void RunPlugin(rdServerObjects handedIn) {
                ServletHttpContext current = ServletHttpContext.GetCurrent(HttpContext.get_Current());
                // Both the instance handed in and one built with the no-argument constructor
                // inside the request must hold the same objects as the current context.
                for (rdServerObjects made : new rdServerObjects[]{handedIn, new rdServerObjects()}) {
                    assertSame(current.get_ServletContext(), made.CurrentHttpContext);
                    assertSame(current.get_ServletRequest(), made.Request);
                    assertSame(current.get_ServletResponse(), made.Response);
                    // getSession(false) returns the request's session, or null if there is none,
                    // without creating one, so it is compared with what rdServerObjects holds.
                    assertSame(current.get_ServletRequest().getSession(false), made.Session);
                    assertSame(current, made.CurrentHttpContextAdHoc);
                    assertSame(current.get_Request(), made.RequestAdHoc);
                    assertSame(current.get_Session(), made.SessionAdHoc);
                }
                // If an assertion above fails, the request fails and get throws, so the test fails
                // instead of passing silently.
                handedIn.ResponseHtml = "customer " + handedIn.Request.getParameter("customer");
            }
        }, 0);
        assertEquals("customer Ann", get("customer=Ann"));
    }

    @Test
    public void servicesGoToTheServer() throws Exception {
        server = ReportServer.Start(new ReportServer(temporary.getRoot()), 0);
        // System.out is swapped to capture AddDebugMessage's println, and it is restored in
        // finally even if the request fails.
        PrintStream out = System.out;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        System.setOut(new PrintStream(logged, true));
        String quoted;
        try {
            // %27 is an apostrophe, which ReplaceTokens doubles inside the quoted SQL literal.
            quoted = get("customer=O%27Brien");
        } finally {
            System.setOut(out);
        }
        assertTrue(quoted.contains("SqlQuery: SELECT * FROM Orders WHERE Customer = 'O''Brien'"));
        assertTrue(quoted.contains("IsUsingDb: false"));
        // The settings XML is escaped into the page, so its attribute quotes appear as &quot;.
        assertTrue(quoted.contains("Name=&quot;BookmarkFolder&quot; Value=&quot;" + temporary.getRoot().getAbsolutePath()));
        assertTrue(logged.toString().contains("debug: PluginRequest | ReportServer | /report"));
        // With no customer parameter, the token becomes an empty string and leaves ''.
        assertTrue(get("").contains("WHERE Customer = ''"));
    }

    @Test
    public void bookmarksAreSavedLoadedAndDeletedAcrossRequests() throws Exception {
        server = ReportServer.Start(new ReportServer(temporary.getRoot()), 0);
        String bookmark = "<Bookmark Report=\"Sales\"/>";
        // The XML is URL-encoded so its quotes, angle brackets and slash reach the servlet intact.
        assertTrue(get("bookmark=sales&save=" + URLEncoder.encode(bookmark, "UTF-8")).contains("Bookmark: saved"));
        assertTrue(new File(temporary.getRoot(), "sales.xml").isFile());
        // This expects the loaded document's OuterXml to reproduce the saved text exactly, then
        // compares it after the same escaping the page uses.
        assertTrue(get("bookmark=sales").contains("Bookmark: exists: " + ReportServer.Escape(bookmark)));
        assertTrue(get("bookmark=sales&delete=1").contains("Bookmark: deleted"));
        assertFalse(new File(temporary.getRoot(), "sales.xml").exists());
        assertTrue(get("bookmark=sales").contains("Bookmark: does not exist"));
        // The name is the folder's own name plus -outside, so ../ points at a sibling file that
        // starts with the same text and still has to be rejected.
        String outside = temporary.getRoot().getName() + "-outside";
        assertTrue(get("bookmark=../" + outside + "&save=%3Cx%2F%3E").contains("Bookmark: not in the bookmark folder"));
        assertFalse(new File(temporary.getRoot().getParentFile(), outside + ".xml").exists());
    }
}
