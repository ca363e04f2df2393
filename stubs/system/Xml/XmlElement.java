// Stands in for the .NET-to-Java converter's runtime, which no registry serves: System.Xml.XmlElement.
package system.Xml;

public class XmlElement {
}
