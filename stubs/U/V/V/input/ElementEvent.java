/*
 * Stand-in for the library's element event, which cannot be had: a key element, the read context
 * and the reader chosen so far.
 */
package U.V.V.input;

import org.w3c.dom.Element;

public class ElementEvent {
    private final Element element;
    private final ReadContext context;
    private ReadableSerializer result;

    public ElementEvent(Element element, ReadContext context) {
        this.element = element;
        this.context = context;
    }

    public Element getElement() {
        return element;
    }

    public ReadContext getContext() {
        return context;
    }

    public boolean hasResult() {
        return result != null;
    }

    public ReadableSerializer getResult() {
        return result;
    }

    public void setResult(ReadableSerializer result) {
        this.result = result;
    }
}
