// Stands in for the .NET-to-Java converter's runtime, which no registry serves: the identity and attributes of a converted assembly.
package clr.compiler;

import system.ClrUInt8Array;
import system.Type;

public abstract class ConvertedAssembly {
    public abstract Object[] GetCustomAttribs(Type attribType, boolean inherit);

    public abstract String GetSimpleName();

    public abstract String GetVersionStr();

    public abstract String GetCultureStr();

    public abstract ClrUInt8Array GetPublicKey();
}
