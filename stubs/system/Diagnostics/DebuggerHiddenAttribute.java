// Stands in for the .NET-to-Java converter's runtime, which no registry serves: the .NET attribute System.Diagnostics.DebuggerHiddenAttribute.
package system.Diagnostics;

public class DebuggerHiddenAttribute extends system.Object {
}
