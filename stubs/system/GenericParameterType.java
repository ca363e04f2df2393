// Stands in for the .NET-to-Java converter's runtime, which no registry serves: a generic parameter of a method.
package system;

public class GenericParameterType {
}
