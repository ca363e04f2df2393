// Stands in for the .NET-to-Java converter's runtime, which no registry serves: an argument passed by reference.
package system;

public class ObjectRefWrapper {
    private final java.lang.Object value;

    public ObjectRefWrapper(java.lang.Object value) {
        this.value = value;
    }

    public java.lang.Object getValue() {
        return value;
    }
}
