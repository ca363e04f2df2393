// Stands in for the .NET-to-Java converter's runtime, which no registry serves: Mainsoft.Web.ServletHttpContext, an HttpContext over a servlet request.
package Mainsoft.Web;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import system.Web.HttpContext;

public class ServletHttpContext extends HttpContext {
    private final ServletContext servletContext;

    private final HttpServletRequest servletRequest;

    private final HttpServletResponse servletResponse;

    public ServletHttpContext(ServletContext servletContext, HttpServletRequest servletRequest,
                              HttpServletResponse servletResponse) {
        this.servletContext = servletContext;
        this.servletRequest = servletRequest;
        this.servletResponse = servletResponse;
    }

    public static ServletHttpContext GetCurrent(HttpContext context) {
        return (ServletHttpContext) context;
    }

    public ServletContext get_ServletContext() {
        return servletContext;
    }

    public HttpServletRequest get_ServletRequest() {
        return servletRequest;
    }

    public HttpServletResponse get_ServletResponse() {
        return servletResponse;
    }
}
