/*
 * Serves as a last-resort node realizer serializer for elements and realizers that no other
 * serializer handles. Reading and writing delegate to the base class but log a warning. Writing
 * also leaves an XML comment naming the realizer's class. One shared instance is reached through
 * getInstance.
 */
package graphml.realizer;

import U.reflect.Graph;
import app.ui.registry.LayoutBox;
import app.ui.registry.LayoutModel;
import U.util.Log;

import U.V.V.S.WriteException;
import U.V.V.S.WriteOptions;
import U.V.V.S.XmlWriter;
import U.V.V.input.ReadContext;
import U.V.V.input.ReadException;

import org.w3c.dom.Node;

public final class FallbackNodeRealizerSerializer extends BaseRealizerSerializer
{
   private static final FallbackNodeRealizerSerializer INSTANCE = new FallbackNodeRealizerSerializer();

   private FallbackNodeRealizerSerializer(){}

   public static FallbackNodeRealizerSerializer getInstance(){
      return INSTANCE;
   }

   @Override
  public String getName()
   {
      return "FallbackNodeRealizer";
   }

   @Override
  public String getNamespace()
   {
      return "http://www.yworks.com/xml/graphml";
   }

   @Override
  public Class getRealizerClass()
   {
      return null;
   }

   @Override
  public void readElement(LayoutBox realizer, Node element, ReadContext context) throws ReadException {
     Log.warn("Using FallbackNodeRealizerSerializer for unknown element "+element.getNamespaceURI()+":"+element.getLocalName());
      super.readElement(realizer, element, context);
   }

   @Override
  public void writeElement(LayoutBox realizer, XmlWriter context, WriteOptions options) throws WriteException {
      super.writeElement(realizer, context, options);
      // This is written after the base output, so the comment follows whatever the base class
      // wrote for the element.
      context.writeComment("FallbackNodeRealizerSerializer for unknown NodeRealizer "+realizer.getClass());
      Log.warn("Using FallbackNodeRealizerSerializer for unknown NodeRealizer "+realizer.getClass());
   }

   @Override
  public boolean ignoresUnknownRealizers(LayoutBox realizer, WriteOptions options)
   {
      // The property name must match the string GraphMLIOHandler sets in
      // configureOutputProperties, or the default there has no effect here.
      return SerializationFlags.isSet(options, "y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS");
   }

   @Override
  public LayoutBox readRealizer(Node realizerNode, ReadContext context) throws ReadException {
      Graph parent = context.getGraph();

      // For a LayoutModel graph the realizer node is not read at all; the graph's default node
      // realizer is returned instead.
      if(parent instanceof LayoutModel){
         return ((LayoutModel)parent).getRealizerDefaults().getNodeRealizer();
      }
      return super.readRealizer(realizerNode, context);
   }
}
