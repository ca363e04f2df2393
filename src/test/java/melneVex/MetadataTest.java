/*
 * Checks the .NET-style reflection that converted classes expose through _GetType: the type of
 * rdServerObjects and of the interface, with their methods, parameters, properties and fields; the
 * custom attributes of the My classes, their constructors and the assembly; and that converted
 * objects survive Java serialization. A type can be reached from an instance's _GetType or by name
 * through Type.GetType, and both routes must give the same TypeInfo object. Attribute arrays are
 * read by index, so the tests fix their order as well as their count.
 */
package melneVex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import melneVex.My.MyApplication;
import melneVex.My.MyComputer;

import org.junit.Test;

import system.CLSCompliantAttribute;
import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.EditorBrowsableAttribute;
import system.Diagnostics.DebuggerHiddenAttribute;
import system.Reflection.Assembly;
import system.Reflection.AssemblyCompanyAttribute;
import system.Reflection.AssemblyCopyrightAttribute;
import system.Reflection.AssemblyDescriptionAttribute;
import system.Reflection.AssemblyProductAttribute;
import system.Reflection.AssemblyTitleAttribute;
import system.Reflection.AssemblyTrademarkAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.CompilationRelaxationsAttribute;
import system.Runtime.CompilerServices.RuntimeCompatibilityAttribute;
import system.Runtime.InteropServices.GuidAttribute;
import system.Type;

public class MetadataTest {

    /**
     * The System.Object type works as a filter that every attribute passes, so
     * GetCustomAttributes(Any, false) returns all of a member's attributes and IsDefined(Any,
     * false) asks whether it has any.
     */
    private static final Type Any = Type.GetType("System.Object", true);

    /**
     * The cast is needed because _GetType is declared to return Type, while GetMethod,
     * GetConstructors and the other lookups used below are called on TypeInfo.
     */
    private static TypeInfo typeOf(ITypeableImplementable converted) throws Exception {
        return (TypeInfo) converted._GetType();
    }

    @Test
    public void typeMetadataOfTheServerObjects() throws Exception {
        // The cast picks the ITypeable overload of the constructor. The object then has no plug-in
        // interface, which the m_PluginInterface check below relies on.
        rdServerObjects serverObjects = new rdServerObjects((ITypeable) null);
        serverObjects.SqlQuery = "SELECT 1";
        TypeInfo type = typeOf(serverObjects);
        // assertSame, not assertEquals: looking up the type by name must give the very instance
        // the object returned, so there is one TypeInfo per type.
        assertSame(type, Type.GetType("melneVex.rdServerObjects", true));
        assertEquals("melneVex.rdServerObjects", type.get_FullName());
        assertEquals("System.Object", type.get_BaseType().get_FullName());
        // The name is built from the simple name, version and culture, with an empty culture shown
        // as neutral and no public key giving PublicKeyToken=null.
        assertEquals("melneVex, Version=12.8.858.275, Culture=neutral, PublicKeyToken=null",
                type.get_Assembly().get_FullName());

        // The lookup uses a different case from the method's name and still finds ReplaceTokens,
        // so GetMethod must match names without regard to case.
        MethodData replaceTokens = type.GetMethod("replaceTOKENS");
        assertEquals("ReplaceTokens", replaceTokens.get_Name());
        ParameterInfo[] parameters = replaceTokens.GetParameters();
        // MethodData keeps the return value in slot 0, and GetParameters drops it, so the seven
        // are just the declared parameters.
        assertEquals(7, parameters.length);
        assertEquals("bDuplicateSingleQuotes", parameters[1].get_Name());
        assertEquals(Boolean.FALSE, parameters[1].get_DefaultValue());
        // rdServerObjects has no method named BookmarksExists, while the interface test below
        // finds that name on the interface and not BookmarkExists; the two types spell this method
        // differently.
        assertNull(type.GetMethod("BookmarksExists"));
        assertEquals(8, type.GetMethods().length);

        // A property resolves to its get_ method, so get_SettingsDefinition is what the
        // SettingsDefinition property reads.
        assertEquals("get_SettingsDefinition", type.GetProperty("SettingsDefinition").GetGetMethod().get_Name());
        // GetField reads the live Java field by reflection, so the value set on the instance just
        // above is returned.
        assertEquals("SELECT 1", type.GetField("SqlQuery").GetValue(serverObjects));
        assertNull(type.GetField("m_PluginInterface").GetValue(serverObjects));

        // Constructors come in a fixed order: the one without parameters first, then the one
        // taking PluginInterface.
        MethodData[] constructors = type.GetConstructors();
        assertEquals(0, constructors[0].GetParameters().length);
        assertEquals("PluginInterface", constructors[1].GetParameters()[0].get_Name());
        assertEquals(0, type.GetCustomAttributes(Any, false).length);
        assertFalse(type.IsDefined(Any, false));

        // An anonymous subclass gives null from _GetType, so only the converted class itself is
        // described, not Java classes derived from it.
        assertNull(new rdServerObjects((ITypeable) null) { }._GetType());
    }

    @Test
    public void theInterfaceNamesItsOwnMethods() {
        TypeInfo type = (TypeInfo) Type.GetType("melneVex.melneVexInterface", true);
        assertEquals("melneVex.melneVexInterface", type.get_FullName());
        assertNotNull(type.GetMethod("BookmarksExists"));
        assertNull(type.GetMethod("BookmarkExists"));
        assertEquals("SettingsDefinition", type.GetProperty("SettingsDefinition").get_Name());
    }

    @Test
    public void customAttributesOfTypesAndConstructors() throws Exception {
        // The two attributes come back in declared order, GeneratedCode first and EditorBrowsable
        // second, which the indexed casts below depend on.
        TypeInfo application = typeOf(new MyApplication());
        assertEquals("Microsoft.VisualBasic.ApplicationServices.ApplicationBase",
                application.get_BaseType().get_FullName());
        Object[] all = application.GetCustomAttributes(Any, false);
        assertEquals(2, all.length);
        assertEquals("MyTemplate", ((GeneratedCodeAttribute) all[0]).get_Tool());
        assertEquals("8.0.0.0", ((GeneratedCodeAttribute) all[0]).get_Version());
        assertEquals(1, ((EditorBrowsableAttribute) all[1]).get_State());
        Type editorBrowsable = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true);
        // Filtering by an attribute type returns only attributes of that type, and IsDefined
        // agrees with that filter.
        Object[] filtered = application.GetCustomAttributes(editorBrowsable, false);
        assertEquals(1, filtered.length);
        assertTrue(filtered[0] instanceof EditorBrowsableAttribute);
        assertTrue(application.IsDefined(editorBrowsable, false));
        Type debuggerHidden = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true);
        assertFalse(application.IsDefined(debuggerHidden, false));

        // Constructors carry the .NET name .ctor and have their own custom attributes, separate
        // from the class's.
        MethodData constructor = typeOf(new MyComputer()).GetConstructors()[0];
        assertEquals(".ctor", constructor.get_Name());
        Object[] constructorAttributes = constructor.GetCustomAttributes(Any, false);
        assertEquals(2, constructorAttributes.length);
        assertTrue(constructor.GetCustomAttributes(debuggerHidden, false)[0] instanceof DebuggerHiddenAttribute);
    }

    @Test
    public void assemblyIdentityAndAttributes() throws Exception {
        Assembly assembly = typeOf(new MyComputer()).get_Assembly();
        assertEquals("melneVex, Version=12.8.858.275, Culture=neutral, PublicKeyToken=null", assembly.get_FullName());
        Object[] all = assembly.GetCustomAttributes(Any, false);
        // All ten assembly attributes come back in a fixed order; each cast below assumes the
        // attribute at that index.
        assertEquals(10, all.length);
        assertEquals("ExampleReportDev", ((AssemblyProductAttribute) all[0]).get_Product());
        assertEquals("12.8.858-SP3", ((AssemblyDescriptionAttribute) all[1]).get_Description());
        assertEquals("ReportDevServerPlugin", ((AssemblyTitleAttribute) all[2]).get_Title());
        // An empty trademark is still returned: the assembly filters out only null entries, not
        // empty values.
        assertEquals("", ((AssemblyTrademarkAttribute) all[3]).get_Trademark());
        assertEquals("Example Vendor, Inc.", ((AssemblyCompanyAttribute) all[4]).get_Company());
        assertEquals("Copyright 2000-2021, Example Vendor, Inc.", ((AssemblyCopyrightAttribute) all[5]).get_Copyright());
        assertEquals(8, ((CompilationRelaxationsAttribute) all[6]).get_CompilationRelaxations());
        assertTrue(((RuntimeCompatibilityAttribute) all[7]).get_WrapNonExceptionThrows());
        assertEquals("EF37AA01-C859-4DAF-A8AF-6B317122E6D9", ((GuidAttribute) all[8]).get_Value());
        assertTrue(((CLSCompliantAttribute) all[9]).get_IsCompliant());

        Type title = Type.GetType("System.Reflection.AssemblyTitleAttribute", true);
        assertEquals(1, assembly.GetCustomAttributes(title, false).length);
        assertTrue(assembly.IsDefined(title, false));
        // In the Assembly class used here, IsDefined asks the converted assembly with its inherit
        // flag set to true and reads a Boolean from slot 0, so the answer comes from the assembly
        // rather than from filtering the attribute list.
        assertFalse(assembly.IsDefined(Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true), false));
    }

    @Test
    public void convertedClassesSerializeAndReadBack() throws Exception {
        rdServerObjects serverObjects = new rdServerObjects((ITypeable) null);
        serverObjects.SqlQuery = "SELECT * FROM Orders";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // system.Object implements Serializable, so the converted classes can be written with
        // plain Java serialization.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(serverObjects);
            out.writeObject(new MyApplication());
            out.writeObject(new MyComputer());
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // Objects are read back in the order they were written, and SqlQuery keeps the value
            // it had when written.
            assertEquals("SELECT * FROM Orders", ((rdServerObjects) in.readObject()).SqlQuery);
            // The two readObject calls in the array initializer run left to right, matching the
            // order MyApplication and MyComputer were written.
            assertArrayEquals(new Class<?>[]{MyApplication.class, MyComputer.class},
                    new Class<?>[]{in.readObject().getClass(), in.readObject().getClass()});
        }
    }
}
