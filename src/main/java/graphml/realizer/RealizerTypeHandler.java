/*
 * Installs a fallback element reader on element events that have no result yet.
 */
package graphml.realizer;

import U.V.V.input.ElementEvent;
import U.V.V.input.ElementHandler;

import org.w3c.dom.Element;

/**
 * Sets a {@link FallbackElementReader} as the result of an element event
 * that has no result yet, if that reader accepts the element.
 */
class RealizerTypeHandler implements ElementHandler
{
  private final GraphMLIOHandler manager;

  RealizerTypeHandler(final GraphMLIOHandler manager)
  {
    this.manager = manager;
  }

  public void handle(ElementEvent event)
  {
    Element element = event.getElement();

    FallbackElementReader result = null;
    // A fresh reader is made for every event, and an event that already has a result keeps it even
    // if this reader would accept the element.
    FallbackElementReader reader = new FallbackElementReader();
    if (!event.hasResult() && reader.accepts(element))
    {
      result = reader;
    }

    if (result != null)
    {
      event.setResult(result);
    }
  }
}
