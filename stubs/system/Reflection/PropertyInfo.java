// Stands in for the .NET-to-Java converter's runtime, which no registry serves: System.Reflection.PropertyInfo.
package system.Reflection;

import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

/**
 * Finds a property's getter by name on its declaring type.
 */
public class PropertyInfo {
    private final String name;

    private final String getterName;

    private final TypeInfo declaringType;

    public PropertyInfo(String name, String getterName, TypeInfo declaringType) {
        this.name = name;
        this.getterName = getterName;
        this.declaringType = declaringType;
    }

    public String get_Name() {
        return name;
    }

    public MethodData GetGetMethod() {
        return declaringType.GetMethod(getterName);
    }
}
