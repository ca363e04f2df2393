// Stands in for the .NET-to-Java converter's runtime, which no registry serves: the .NET attribute System.Runtime.InteropServices.GuidAttribute.
package system.Runtime.InteropServices;

public class GuidAttribute extends system.Object {
    private final String guid;

    public GuidAttribute(String guid) {
        this.guid = guid;
    }

    public String get_Value() {
        return guid;
    }
}
