// Stands in for the .NET-to-Java converter's runtime, which no registry serves: the .NET attribute System.Runtime.CompilerServices.CompilationRelaxationsAttribute.
package system.Runtime.CompilerServices;

public class CompilationRelaxationsAttribute extends system.Object {
    private final int relaxations;

    /**
     * The second argument is ignored; .NET's constructors take one.
     */
    public CompilationRelaxationsAttribute(int relaxations, Object unused) {
        this.relaxations = relaxations;
    }

    public int get_CompilationRelaxations() {
        return relaxations;
    }
}
