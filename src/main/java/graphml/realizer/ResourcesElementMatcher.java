/*
 * Recognizes an element whose type attribute has the value resources and, when reading, hands each
 * Resource child of a Resources element in the checked namespace to the object found in the read
 * context under j. isResourcesElement decides whether an element qualifies. readResources then
 * walks the node's children in two steps: it first finds the Resources container, then passes on
 * each of its Resource entries.
 */
package graphml.realizer;

import U.V.V.V.j;
import U.V.V.input.ReadContext;
import U.V.V.input.ResourcesElementReader;
import U.V.V.input.SerializerKind;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class ResourcesElementMatcher implements ResourcesElementReader {
	private ResourcesElementMatcher() {
		super();
	}

	ResourcesElementMatcher(RealizerWriterHandler handler) {
		this();
	}

	public boolean isResourcesElement(Element element) {
          NamedNodeMap attributes = element.getAttributes();
          String value = null;

          int index = 0;
          while (index < attributes.getLength()) {
            Node attribute = attributes.item(index);

            // The attribute name is lowercased before the compare, so YFILES.TYPE also matches,
            // and the loop does not stop early, so the last matching attribute decides.
            if("yfiles.type".equals(attribute.getNodeName().toLowerCase())){
              value = attribute.getNodeValue();
            }
            index++;
          }
          return value != null && "resources".equals(value);
	}

	public SerializerKind getKind() {
		return SerializerKind.RESOURCES;
	}

	public void readResources(ReadContext context, Node node) {
		// When the context has nothing registered under j, the node is left unread.
		j bindings = (j) context.lookup(j.class);
		if(bindings != null) {
			Node resourcesElement = null;
			Node child;
			for(int i = 0; i < node.getChildNodes().getLength(); ++i) {
				child = node.getChildNodes().item(i);
				if(child.getNodeType() == Node.ELEMENT_NODE && "Resources".equals(child.getLocalName()) && "http://www.yworks.com/xml/graphml".equals(child.getNamespaceURI())) {
					resourcesElement = child;
					break;
				}
			}

			if(resourcesElement != null) {
				NodeList resources = resourcesElement.getChildNodes();
				for(int i = 0; i < resources.getLength(); ++i) {
					child = resources.item(i);
					if(child.getNodeType() == Node.ELEMENT_NODE && "Resource".equals(child.getLocalName()) && "http://www.yworks.com/xml/graphml".equals(child.getNamespaceURI())) {
						bindings.addResource(child.getAttributes().getNamedItem("id").getNodeValue(), child);
					}
				}
			}
		}
	}

	public void skip(ReadContext context) {
	}
}
