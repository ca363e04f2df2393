// Stands in for the .NET-to-Java converter's runtime, which no registry serves: a converted type that the runtime can describe.
package clr.compiler;

public interface ITypeable {
}
