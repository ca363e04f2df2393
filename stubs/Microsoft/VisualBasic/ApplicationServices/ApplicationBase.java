// Stands in for the .NET-to-Java converter's runtime, which no registry serves: Microsoft.VisualBasic.ApplicationServices.ApplicationBase.
package Microsoft.VisualBasic.ApplicationServices;

import clr.compiler.ITypeable;

public class ApplicationBase extends system.Object {
    public ApplicationBase() {
    }

    public ApplicationBase(ITypeable iTypeable) {
        super(iTypeable);
    }
}
