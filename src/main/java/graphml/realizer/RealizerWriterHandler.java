/*
 * Chooses a ResourcesElementMatcher as reader for a key whose type attribute says resources.
 */
package graphml.realizer;

import U.V.V.input.*;

class RealizerWriterHandler implements ElementHandler {
    private final ResourcesElementMatcher matcher = new ResourcesElementMatcher(this);

    RealizerWriterHandler(GraphMLIOHandler handler) {
    }

    public void handle(ElementEvent event) {
        if (matcher.isResourcesElement(event.getElement())) {
            event.setResult(matcher);
        }
    }
}
