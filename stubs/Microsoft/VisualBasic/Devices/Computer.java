// Stands in for the .NET-to-Java converter's runtime, which no registry serves: Microsoft.VisualBasic.Devices.Computer.
package Microsoft.VisualBasic.Devices;

import clr.compiler.ITypeable;

public class Computer extends system.Object {
    public Computer() {
    }

    public Computer(ITypeable iTypeable) {
        super(iTypeable);
    }
}
