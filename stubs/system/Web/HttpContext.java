// Stands in for the .NET-to-Java converter's runtime, which no registry serves: System.Web.HttpContext, one current context per thread.
package system.Web;

import system.Web.SessionState.HttpSessionState;

public class HttpContext {
    private static final ThreadLocal<HttpContext> current = new ThreadLocal<>();

    private final HttpRequest request = new HttpRequest();

    private final HttpSessionState session = new HttpSessionState();

    public static HttpContext get_Current() {
        return current.get();
    }

    public static void set_Current(HttpContext context) {
        current.set(context);
    }

    public HttpRequest get_Request() {
        return request;
    }

    /**
     * Never null here; ASP.NET gives null without session state.
     */
    public HttpSessionState get_Session() {
        return session;
    }
}
