/*
 * Declares one callback that receives an XML node, a GenericNode and the read context.
 */
package graphml.realizer;

import app.ui.registry.GenericNode;

import U.V.V.input.ReadContext;

import org.w3c.dom.Node;

/** Receives the XML node of a realizer together with the realizer while reading. */
public interface D
{
  void writeRealizer(Node node, GenericNode realizer, ReadContext context);
}
