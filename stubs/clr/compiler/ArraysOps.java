// Stands in for the .NET-to-Java converter's runtime, which no registry serves: creation of .NET arrays.
package clr.compiler;

import system.ClrUInt8Array;

public class ArraysOps {
    public static ClrUInt8Array CreateUInt8Array(int length) {
        return new ClrUInt8Array(length);
    }
}
