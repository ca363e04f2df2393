// Stands in for the .NET-to-Java converter's runtime, which no registry serves: System.Reflection.Assembly over a converted assembly.
package system.Reflection;

import clr.compiler.ConvertedAssembly;

import java.util.Arrays;
import java.util.Objects;

import system.Type;

public class Assembly {
    private final ConvertedAssembly assembly;

    public Assembly(ConvertedAssembly assembly) {
        this.assembly = assembly;
    }

    // No assembly here has a public key, so this stand-in computes no token for one.
    public String get_FullName() {
        if (assembly.GetPublicKey().get_Length() != 0) {
            throw new UnsupportedOperationException("public key tokens are not computed by this stand-in");
        }
        String culture = assembly.GetCultureStr();
        return assembly.GetSimpleName() + ", Version=" + assembly.GetVersionStr() + ", Culture="
                + (culture.isEmpty() ? "neutral" : culture) + ", PublicKeyToken=null";
    }

    public Object[] GetCustomAttributes(Type attributeType, boolean inherit) {
        return Arrays.stream(assembly.GetCustomAttribs(attributeType, false)).filter(Objects::nonNull).toArray();
    }

    public boolean IsDefined(Type attributeType, boolean inherit) {
        return Boolean.TRUE.equals(assembly.GetCustomAttribs(attributeType, true)[0]);
    }
}
