// Stands in for the .NET-to-Java converter's runtime, which no registry serves: System.Runtime.CompilerServices.RuntimeHelpers.
package system.Runtime.CompilerServices;

public class RuntimeHelpers {
    public static Object GetObjectValue(Object value) {
        return value;
    }
}
