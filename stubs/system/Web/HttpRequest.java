// Stands in for the .NET-to-Java converter's runtime, which no registry serves: System.Web.HttpRequest.
package system.Web;

public class HttpRequest {
}
