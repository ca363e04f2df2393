// Stands in for the .NET-to-Java converter's runtime, which no registry serves: System.Web.SessionState.HttpSessionState.
package system.Web.SessionState;

public class HttpSessionState {
}
