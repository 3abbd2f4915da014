/*
 * At the start of a write, declares the realizer namespace as y on the document element.
 */
package graphml.realizer;

import U.V.V.S.XmlWriter;

import java.beans.*;

import javax.xml.XMLConstants;

class WriteListener implements PropertyChangeListener {
    WriteListener(GraphMLIOHandler handler) {
    }

    public void propertyChange(PropertyChangeEvent event) {
        if (Boolean.TRUE.equals(event.getNewValue())) {
            ((XmlWriter) event.getSource()).writeAttribute("xmlns", "y", XMLConstants.XMLNS_ATTRIBUTE_NS_URI, RealizerPart.NS);
        }
    }
}
