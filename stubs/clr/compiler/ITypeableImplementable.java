// Stands in for the .NET-to-Java converter's runtime, which no registry serves: a converted class that gives its .NET type.
package clr.compiler;

import system.Type;

public interface ITypeableImplementable {
    Type _GetType() throws ClassNotFoundException;
}
