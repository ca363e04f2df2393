// Stands in for the .NET-to-Java converter's runtime, which no registry serves: a method or constructor of a converted type, as System.Reflection.MethodBase.
package clr.compiler;

import java.util.Arrays;

import system.Reflection.ParameterInfo;
import system.Type;

public class MethodData {
    private final String name;

    private final String customAttribsMethod;

    // Slot 0 holds the return value, the parameters follow.
    private final ParameterInfo[] parameters;

    TypeInfo owner;

    MethodData(String name, String customAttribsMethod, ParameterInfo[] parameters) {
        this.name = name;
        this.customAttribsMethod = customAttribsMethod;
        this.parameters = parameters;
    }

    public String get_Name() {
        return name;
    }

    public ParameterInfo[] GetParameters() {
        return Arrays.copyOfRange(parameters, 1, parameters.length);
    }

    public Object[] GetCustomAttributes(Type attributeType, boolean inherit) {
        return owner.customAttributes(customAttribsMethod, attributeType);
    }
}
