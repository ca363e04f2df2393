// Stands in for the .NET-to-Java converter's runtime, which no registry serves: the .NET attribute System.ComponentModel.EditorBrowsableAttribute.
package system.ComponentModel;

public class EditorBrowsableAttribute extends system.Object {
    private final int state;

    public EditorBrowsableAttribute(int state) {
        this.state = state;
    }

    public int get_State() {
        return state;
    }
}
