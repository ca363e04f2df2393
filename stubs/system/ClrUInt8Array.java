// Stands in for the .NET-to-Java converter's runtime, which no registry serves: a .NET byte array.
package system;

public class ClrUInt8Array {
    private final byte[] items;

    public ClrUInt8Array(int length) {
        items = new byte[length];
    }

    public int get_Length() {
        return items.length;
    }
}
