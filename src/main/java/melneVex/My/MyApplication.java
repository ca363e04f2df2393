/*
 * Extends ApplicationBase and attaches runtime type metadata to it. _GetType hands out the shared
 * __Attrib._INSTANCE. That instance's createTypeData registers the type name, namespace and base
 * type and names typeCustomAttribs as the handler for attribute queries, while
 * createConstructorData records one constructor entry. writeObject raises an end-of-serialization
 * event after the default field writing, and it resolves the same lazily cached myClass that
 * _GetType uses.
 */
package melneVex.My;

import Microsoft.VisualBasic.ApplicationServices.ApplicationBase;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.EditorBrowsableAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class MyApplication
  extends ApplicationBase
  implements Cloneable, ITypeableImplementable
{
  @Override
  public Type _GetType()
    throws ClassNotFoundException
  {
    // The Class is resolved once and cached in myClass, and comparing it to getClass() means a
    // subclass instance gets null instead of this class's metadata.
    return (myClass == null ? (myClass = Class.forName("melneVex.My.MyApplication")) : myClass) != getClass() ? null : MyApplication.__Attrib._INSTANCE;
  }
  public MyApplication() {}
  
  private void writeObject(ObjectOutputStream stream)
  {
    try {
      // Fields are written first, so the event fires only after the default data is in the stream.
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, myClass == null ? (myClass = Class.forName("melneVex.My.MyApplication")) : myClass);
    }
    catch (Throwable exception)
    {
      // Class.forName can throw the checked ClassNotFoundException, and rethrowUnchecked lets it
      // leave this method, which declares no exceptions.
      throw rethrowUnchecked(exception);
    }
  }
  public MyApplication(ITypeable iTypeable) { super(iTypeable); }
  private static Class myClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable)
    throws T
  {
    throw (T) throwable;
  }
  public static class __Attrib extends TypeInfo implements Cloneable { private static Type generatedCodeAttributeType;
    
    public Object[] typeCustomAttribs(Type attribType, boolean inherit) {
      Object[] attribsObj = new Object[2];
      // The result always has two slots, one per attribute kind, and a slot stays null when
      // attribType cannot take that kind; for example, asking for GeneratedCodeAttribute itself
      // with inherit false fills slot 0 and leaves slot 1 null.
      if (attribType.IsAssignableFrom(generatedCodeAttributeType == null ? (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeAttributeType)) if (!inherit) attribsObj[0] = new GeneratedCodeAttribute("MyTemplate", "8.0.0.0"); else if (attribType != null) { attribsObj[0] = Boxer.Box(true); }
      if (attribType.IsAssignableFrom(editorBrowsableAttributeType == null ? (editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true)) : editorBrowsableAttributeType)) if (!inherit) attribsObj[1] = new EditorBrowsableAttribute(1); else if (attribType != null) { attribsObj[0] = Boxer.Box(true); }
      return attribsObj; }
    
    private static Type editorBrowsableAttributeType;
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    
    /**
     * The handler is found by the string "typeCustomAttribs", so renaming that method means
     * changing this argument too.
     */
    public void createTypeData() { addTypeData("melneVex.My.MyApplication", "melneVex", 0, "typeCustomAttribs", null, null);
      
      addBaseType("Microsoft.VisualBasic.ApplicationServices.ApplicationBase"); }
    
    public __Attrib() {}
    public void createConstructorData()
    {
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {
        
        null }, null);
    }
  }
}
