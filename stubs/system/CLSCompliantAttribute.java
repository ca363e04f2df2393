// Stands in for the .NET-to-Java converter's runtime, which no registry serves: the .NET attribute System.CLSCompliantAttribute.
package system;

public class CLSCompliantAttribute extends Object {
    private final boolean isCompliant;

    public CLSCompliantAttribute(boolean isCompliant) {
        this.isCompliant = isCompliant;
    }

    public boolean get_IsCompliant() {
        return isCompliant;
    }
}
