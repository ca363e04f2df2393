// Stands in for the .NET-to-Java converter's runtime, which no registry serves: the .NET attribute System.CodeDom.Compiler.GeneratedCodeAttribute.
package system.CodeDom.Compiler;

public class GeneratedCodeAttribute extends system.Object {
    private final String tool;

    private final String version;

    public GeneratedCodeAttribute(String tool, String version) {
        this.tool = tool;
        this.version = version;
    }

    public String get_Tool() {
        return tool;
    }

    public String get_Version() {
        return version;
    }
}
