// Stands in for the .NET-to-Java converter's runtime, which no registry serves: System.Object, the base of the converted classes.
package system;

import clr.compiler.ITypeable;

public class Object implements java.io.Serializable {
    public Object() {
    }

    public Object(ITypeable iTypeable) {
    }
}
