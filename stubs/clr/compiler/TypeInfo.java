// Stands in for the .NET-to-Java converter's runtime, which no registry serves: the metadata that a converted class's __Attrib hands in, read back as .NET reflection.
package clr.compiler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import system.GenericParameterType;
import system.Reflection.Assembly;
import system.Reflection.FieldInfo;
import system.Reflection.ParameterInfo;
import system.Reflection.PropertyInfo;
import system.Type;

public class TypeInfo extends Type {
    private boolean loaded;

    private String fullName;

    private String assemblyName;

    private String customAttribsMethod;

    private String baseTypeName;

    private final List<MethodData> constructors = new ArrayList<>();

    private final Map<String, PropertyInfo> properties = new LinkedHashMap<>();

    private final Map<String, FieldInfo> fields = new LinkedHashMap<>();

    public TypeInfo() {
        super(null);
    }

    public void createTypeData() {
    }

    public void createConstructorData() {
    }

    public void createPropertyData() {
    }

    public void createFieldData() {
    }

    protected String[] GetNonPrivateMethodsNames() {
        return new String[0];
    }

    protected MethodData[] createMethodData(String name) {
        return null;
    }

    private synchronized TypeInfo load() {
        if (!loaded) {
            loaded = true;
            createTypeData();
            createConstructorData();
            createPropertyData();
            createFieldData();
        }
        return this;
    }

    protected void addTypeData(String fullName, String assemblyName, int attributes, String customAttribsMethod,
                               Object unused1, Object unused2) {
        this.fullName = fullName;
        this.assemblyName = assemblyName;
        this.customAttribsMethod = customAttribsMethod;
    }

    protected void addBaseType(String baseTypeName) {
        this.baseTypeName = baseTypeName;
    }

    protected void addConstructorData(String name, int attributes, int callingConvention, String customAttribsMethod,
                                      Object unused1, ParameterInfo[] parameters, Object unused2) {
        MethodData constructor = new MethodData(name, customAttribsMethod, parameters);
        constructor.owner = this;
        constructors.add(constructor);
    }

    protected void addPropertyData(String name, String typeName, int attributes, String getterName,
                                   String setterName, Object unused1, Object unused2) {
        properties.put(name, new PropertyInfo(name, getterName, this));
    }

    protected void addFieldData(String name, String javaName, String typeName, int attributes, Object unused) {
        fields.put(name, new FieldInfo(name, javaName, getJavaClass()));
    }

    protected ParameterInfo createParameterInfo(String name, String typeName, int position, int attributes,
                                                GenericParameterType[] genericParameters) {
        return createParameterInfo(name, typeName, position, attributes, genericParameters, null);
    }

    protected ParameterInfo createParameterInfo(String name, String typeName, int position, int attributes,
                                                GenericParameterType[] genericParameters, Object defaultValue) {
        return new ParameterInfo(name, defaultValue);
    }

    public static MethodData CreateMethodData(String name, String javaName, int attributes, int callingConvention,
                                              Object customAttribsMethod, Object unused1, String unused2,
                                              ParameterInfo[] parameters, GenericParameterType[] genericParameters,
                                              int unused3, int unused4, int index) {
        return new MethodData(name, (String) customAttribsMethod, parameters);
    }

    // The class whose __Attrib this is.
    protected Class<?> getJavaClass() {
        return getClass().getEnclosingClass();
    }

    public String get_FullName() {
        return load().fullName;
    }

    public Type get_BaseType() {
        return Type.GetType(load().baseTypeName, true);
    }

    public Assembly get_Assembly() {
        try {
            return (Assembly) Class.forName(load().assemblyName + "Attrib").getField("_INSTANCE").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The inherit flag is ignored here, while .NET's Type.GetCustomAttributes also searches base
     * types when it is true.
     */
    public Object[] GetCustomAttributes(Type attributeType, boolean inherit) {
        return customAttributes(load().customAttribsMethod, attributeType);
    }

    /**
     * The inherit flag is not used here, unlike .NET's Type.IsDefined, which also checks base
     * types when it is true.
     */
    public boolean IsDefined(Type attributeType, boolean inherit) {
        Object[] slots = callAttribs(load().customAttribsMethod, attributeType, true);
        return slots.length > 0 && Boolean.TRUE.equals(slots[0]);
    }

    // Calls an attribute method of this __Attrib with false: the attributes found, empty slots dropped.
    Object[] customAttributes(String method, Type attributeType) {
        return Arrays.stream(callAttribs(method, attributeType, false)).filter(Objects::nonNull).toArray();
    }

    private Object[] callAttribs(String method, Type attributeType, boolean definedOnly) {
        if (method == null) {
            return new Object[0];
        }
        try {
            return (Object[]) getClass().getMethod(method, Type.class, boolean.class)
                    .invoke(this, attributeType, definedOnly);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public MethodData[] GetConstructors() {
        return load().constructors.toArray(new MethodData[0]);
    }

    // Looked up in lower case, so that the name's case does not matter, as in VB.
    private MethodData[] methods(String name) {
        MethodData[] found = createMethodData(name.toLowerCase(Locale.ROOT));
        if (found == null) {
            return new MethodData[0];
        }
        for (MethodData method : found) {
            method.owner = this;
        }
        return found;
    }

    /**
     * If several methods share the name, the first is returned here, where .NET's
     * Type.GetMethod(String) throws AmbiguousMatchException; finding none gives null in both.
     */
    public MethodData GetMethod(String name) {
        MethodData[] found = methods(name);
        return found.length == 0 ? null : found[0];
    }

    public MethodData[] GetMethods() {
        List<MethodData> all = new ArrayList<>();
        for (String name : GetNonPrivateMethodsNames()) {
            all.addAll(Arrays.asList(methods(name)));
        }
        return all.toArray(new MethodData[0]);
    }

    public PropertyInfo GetProperty(String name) {
        return load().properties.get(name);
    }

    public FieldInfo GetField(String name) {
        return load().fields.get(name);
    }
}
