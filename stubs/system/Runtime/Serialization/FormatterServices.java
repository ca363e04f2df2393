// Stands in for the .NET-to-Java converter's runtime, which no registry serves: the end of a serialization, which calls a class's serialization callbacks;
// no class here declares one, so there is nothing to call.
package system.Runtime.Serialization;

import java.io.ObjectOutputStream;

public class FormatterServices {
    public static void EndSerializationEvent(Object value, ObjectOutputStream stream, Class type) {
    }
}
