// Stands in for the report server, the program that loads the plug-in and is no part of this project:
// for each web request it makes the request's HttpContext current, hands the plug-in an rdServerObjects
// over its own services, and writes back the plug-in's ResponseHtml.
package melneVex;

import Mainsoft.Web.ServletHttpContext;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import system.ObjectRefWrapper;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

/**
 * Maps one servlet to every path and is also the melneVexInterface that each rdServerObjects is
 * built on, so the plug-in's service calls (debug messages, token replacement, settings,
 * bookmarks) run in this class's methods. RunPlugin is the step subclasses override, and service
 * wraps it with the request context and writes out its ResponseHtml.
 */
public class ReportServer extends HttpServlet implements melneVexInterface {

    private static final Pattern RequestToken = Pattern.compile("@Request\\.(\\w+)~");

    /**
     * RunPlugin keeps every bookmark path inside this folder, and get_SettingsDefinition reports
     * its absolute path.
     */
    private final File bookmarkFolder;

    public ReportServer(File bookmarkFolder) {
        this.bookmarkFolder = bookmarkFolder;
    }

    public static void main(String[] args) throws Exception {
        // The folder and port come from the system properties bookmarks and port, which default to
        // a folder named bookmarks under the working directory and to port 8080.
        ReportServer servlet = new ReportServer(new File(System.getProperty("bookmarks", "bookmarks")));
        Server server = Start(servlet, Integer.getInteger("port", 8080));
        System.out.println("report server on " + server.getURI() + ", bookmarks in " + servlet.bookmarkFolder);
        // join blocks the main thread until the server stops.
        server.join();
    }

    public static Server Start(ReportServer servlet, int port) throws Exception {
        // Binds to the loopback address only; port 0 lets the system pick a free port, which the
        // tests read back from the connector.
        Server server = new Server(new InetSocketAddress("127.0.0.1", port));
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.addServlet(new ServletHolder(servlet), "/*");
        server.setHandler(context);
        server.start();
        return server;
    }

    protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // The context must be current before rdServerObjects is built, because its request,
        // response and session come from that context, as the tests check. Clearing it in finally
        // keeps one request's context from outliving the request, even when the plug-in throws.
        HttpContext.set_Current(new ServletHttpContext(getServletContext(), request, response));
        try {
            rdServerObjects serverObjects = new rdServerObjects(this);
            RunPlugin(serverObjects);
            // The content type is set before getWriter is called, so the writer encodes in UTF-8.
            response.setContentType("text/html;charset=utf-8");
            response.getWriter().write(serverObjects.ResponseHtml);
        } finally {
            HttpContext.set_Current(null);
        }
    }

    // The plug-in step: what a plug-in does with the rdServerObjects it is handed.
    protected void RunPlugin(rdServerObjects serverObjects) {
        // The call goes through serverObjects and comes back to AddDebugMessage below, which
        // prints it.
        serverObjects.AddDebugMessage("PluginRequest", "ReportServer", serverObjects.Request.getRequestURI(), null);
        // With quote doubling on, customer=O'Brien gives WHERE Customer = 'O''Brien', and a
        // missing parameter leaves ''. The query is only shown on the page.
        serverObjects.SqlQuery = serverObjects.ReplaceTokens(
                "SELECT * FROM Orders WHERE Customer = '@Request.customer~'", true, null, false, false, null, false);
        String bookmark = serverObjects.Request.getParameter("bookmark");
        String bookmarkResult = "";
        if (bookmark != null) {
            // Both paths are made absolute and normalized, so startsWith compares real locations.
            // A bookmark of ../other resolves beside the folder, not in it, and Path.startsWith
            // matches whole name elements, so a sibling such as bookmarks-outside does not count
            // as inside bookmarks.
            Path folder = bookmarkFolder.toPath().toAbsolutePath().normalize();
            Path file = folder.resolve(bookmark + ".xml").normalize();
            ObjectRefWrapper filePath = new ObjectRefWrapper(file.toString());
            String saved = serverObjects.Request.getParameter("save");
            // The branches run in this order, so a request with both save and delete saves, and a
            // path outside the folder is neither read nor written.
            if (!file.startsWith(folder)) {
                bookmarkResult = "not in the bookmark folder";
            } else if (saved != null) {
                XmlDocument xDoc = new XmlDocument();
                xDoc.LoadXml(saved);
                serverObjects.BookmarkSave(new ObjectRefWrapper(xDoc), filePath);
                bookmarkResult = "saved";
            } else if ("1".equals(serverObjects.Request.getParameter("delete"))) {
                serverObjects.BookmarkDelete(filePath);
                bookmarkResult = "deleted";
            } else if (serverObjects.BookmarkExists(filePath)) {
                bookmarkResult = "exists: " + serverObjects.BookmarkLoad(filePath).get_OuterXml();
            } else {
                bookmarkResult = "does not exist";
            }
        }
        // The SQL, the settings XML and the bookmark result pass through Escape, so any markup in
        // them shows as text.
        serverObjects.ResponseHtml = "<html><body>\n<p>SqlQuery: " + Escape(serverObjects.SqlQuery) + "</p>\n<p>Session: "
                + serverObjects.Session.getId() + "</p>\n<p>IsUsingDb: " + serverObjects.IsUsingDb()
                + "</p>\n<p>Settings: " + Escape(serverObjects.get_SettingsDefinition().get_OuterXml())
                + "</p>\n<p>Bookmark: " + Escape(bookmarkResult) + "</p>\n</body></html>\n";
    }

    /**
     * & must be replaced first, or the & in each &lt; just produced would turn into &amp;lt;. For
     * example, a<b&c becomes a&lt;b&amp;c.
     */
    static String Escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public void AddDebugMessage(String CurrentEvent, String ProgramObject, String ObjectValue, Object MoreInfo) {
        System.out.println("debug: " + CurrentEvent + " | " + ProgramObject + " | " + ObjectValue);
    }

    /**
     * A new document is built on each call. The folder path is escaped because it lands inside an
     * attribute value, so a " or & in it keeps the XML well formed.
     */
    public XmlDocument get_SettingsDefinition() {
        XmlDocument settings = new XmlDocument();
        settings.LoadXml("<Settings><Setting Name=\"BookmarkFolder\" Value=\""
                + Escape(bookmarkFolder.getAbsolutePath()) + "\"/></Settings>");
        return settings;
    }

    public String ReplaceTokens(String sTokens, boolean bDuplicateSingleQuotes, XmlElement eleDataLayerRow,
                                boolean bDuplicateBracketedQuotes, boolean bAssumeNonQuotedAsNumeric, String[] TokenList,
                                boolean bSqlInjectionGuard) {
        // Parameters come from the request of the current context, so this works only while
        // service has that context set.
        HttpServletRequest request = ServletHttpContext.GetCurrent(HttpContext.get_Current()).get_ServletRequest();
        Matcher token = RequestToken.matcher(sTokens);
        StringBuffer replaced = new StringBuffer();
        while (token.find()) {
            String value = request.getParameter(token.group(1));
            value = value == null ? "" : value;
            // Quotes are doubled first, and quoteReplacement then keeps any $ or \ in the value
            // from being read as a group reference by appendReplacement.
            token.appendReplacement(replaced, Matcher.quoteReplacement(
                    bDuplicateSingleQuotes ? value.replace("'", "''") : value));
        }
        // appendTail copies the text after the last token; with no tokens the input comes back
        // unchanged.
        return token.appendTail(replaced).toString();
    }

    public boolean BookmarksExists(ObjectRefWrapper sFilePath) {
        // isFile is used, so a directory with that name counts as absent.
        return new File((String) sFilePath.getValue()).isFile();
    }

    public XmlDocument BookmarkLoad(ObjectRefWrapper sFilePath) {
        try {
            XmlDocument xDoc = new XmlDocument();
            // Files.readString reads the whole file as UTF-8 before parsing; I/O errors are
            // rethrown unchecked and fail the request.
            xDoc.LoadXml(Files.readString(new File((String) sFilePath.getValue()).toPath()));
            return xDoc;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void BookmarkSave(ObjectRefWrapper xDoc, ObjectRefWrapper sFilePath) {
        try {
            File file = new File((String) sFilePath.getValue());
            // mkdirs creates the folder on the first save, and writeString replaces any earlier
            // file of that name.
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), ((XmlDocument) xDoc.getValue()).get_OuterXml());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean IsUsingDb() {
        // The page reports this as IsUsingDb: false.
        return false;
    }

    public void BookmarkDelete(String sFilePath) {
        // The result of File.delete is not checked, so deleting a bookmark that does not exist
        // gives no error.
        new File(sFilePath).delete();
    }
}
