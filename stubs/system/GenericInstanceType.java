// Stands in for the .NET-to-Java converter's runtime, which no registry serves: the marker of a generic type's instance.
package system;

public class GenericInstanceType {
}
