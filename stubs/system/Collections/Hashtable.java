// Stands in for the .NET-to-Java converter's runtime, which no registry serves: System.Collections.Hashtable.
package system.Collections;

public class Hashtable {
}
