// Stands in for the .NET-to-Java converter's runtime, which no registry serves: boxing of .NET value types.
package clr.compiler;

public class Boxer {
    public static Object Box(boolean value) {
        return Boolean.valueOf(value);
    }
}
