// Stands in for the .NET-to-Java converter's runtime, which no registry serves: System.Reflection.FieldInfo, over the Java field of that name.
package system.Reflection;

import java.lang.reflect.Field;

public class FieldInfo {
    private final String name;

    private final String javaName;

    private final Class<?> declaringClass;

    public FieldInfo(String name, String javaName, Class<?> declaringClass) {
        this.name = name;
        this.javaName = javaName;
        this.declaringClass = declaringClass;
    }

    public String get_Name() {
        return name;
    }

    public Object GetValue(Object target) {
        try {
            Field field = declaringClass.getDeclaredField(javaName);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
