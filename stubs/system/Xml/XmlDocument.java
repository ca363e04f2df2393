// Stands in for the .NET-to-Java converter's runtime, which no registry serves: System.Xml.XmlDocument, over the JDK's own XML parser.
package system.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlDocument {
    private Document document;

    public void LoadXml(String xml) {
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml)));
        } catch (ParserConfigurationException | SAXException | IOException e) {
            // Text that is not well-formed throws IllegalArgumentException here, where .NET's
            // LoadXml throws XmlException.
            throw new IllegalArgumentException("not well-formed XML", e);
        }
    }

    public String get_OuterXml() {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The XML declaration is always dropped here, while .NET's OuterXml keeps one that the
            // loaded text had.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter xml = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(xml));
            return xml.toString();
        } catch (TransformerException e) {
            throw new IllegalStateException(e);
        }
    }
}
