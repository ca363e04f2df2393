// Stands in for the .NET-to-Java converter's runtime, which no registry serves: System.Reflection.ParameterInfo.
package system.Reflection;

public class ParameterInfo {
    private final String name;

    private final Object defaultValue;

    public ParameterInfo(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String get_Name() {
        return name;
    }

    public Object get_DefaultValue() {
        return defaultValue;
    }
}
