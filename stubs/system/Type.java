// Stands in for the .NET-to-Java converter's runtime, which no registry serves: System.Type, a .NET type over its Java class.
package system;

public class Type {
    private final Class<?> javaClass;

    protected Type(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    // A converted class answers with its __Attrib._INSTANCE, any other class with a plain Type.
    public static Type GetType(String typeName, boolean throwOnError) {
        String javaName = typeName.startsWith("System.") ? "system." + typeName.substring(7) : typeName;
        try {
            Class<?> found = Class.forName(javaName);
            try {
                return (Type) Class.forName(javaName + "$__Attrib").getField("_INSTANCE").get(null);
            } catch (ClassNotFoundException notConverted) {
                return new Type(found);
            }
        } catch (ReflectiveOperationException e) {
            if (throwOnError) {
                throw new TypeNotPresentException(typeName, e);
            }
            return null;
        }
    }

    protected Class<?> getJavaClass() {
        return javaClass;
    }

    public boolean IsAssignableFrom(Type c) {
        return getJavaClass().isAssignableFrom(c.getJavaClass());
    }

    public String get_FullName() {
        String name = getJavaClass().getName();
        return name.startsWith("system.") ? "System." + name.substring(7) : name;
    }
}
