/*
 * Configures GraphML reading and writing by extending the base class's setup hooks with
 * realizer-specific parts. The constructor fills the base class's readable and writable serializer
 * lists and this handler's own realizer serializer list. The protected overrides each call the
 * base version first and then add lookups, handlers, factories, codecs, listeners and properties.
 * Most graph-specific parts are added only when the graph is a LayoutModel, and tree-aware
 * variants only when TreeNodes.find returns a result for it. Class keys for lookups are loaded by
 * name once and cached in static fields shared by all instances.
 */
package graphml.realizer;

import U.reflect.Graph;
import U.ui.HierarchySerializer;
import U.ui.LayerSerializer;
import app.ui.registry.LayoutModel;
import U.ui.ViewSerializer;
import U.ui.io.ViewReader;
import U.ui.io.ViewWriter;
import app.view.tree.TreeNodes;

import U.V.V.BaseGraphMLIO;
import U.V.V.S.SerializerFactory;
import U.V.V.S.WriteContextSink;
import U.V.V.S.e;
import U.V.V.input.DeserializerFactory;
import U.V.V.input.ElementHandler;
import U.V.V.input.WriteContext;

import java.util.LinkedList;
import java.util.List;

/**
 * GraphML handler that registers the realizer serializers, deserializers and handlers.
 */
public class GraphMLIOHandler extends BaseGraphMLIO
{
  /**
   * Holds realizer serializers newest first, because addSerializer inserts at index 0;
   * getSerializers exposes this live list.
   */
  private List serializers = new LinkedList();
  /**
   * Holds deserializers in the same newest-first order, filled through addDeserializer and exposed
   * through getDeserializers.
   */
  private List deserializers = new LinkedList();
  // class keys, loaded on first use
  static Class realizerContextClass;
  static Class realizerClass;
  static Class elementClass;
  static Class sharedStateClass;
  static Class handlerClass;

  /**
   * These are the input lookup keys and the output option key, cached the same way as the keys
   * above.
   */
  static Class bindingClass;
  static Class writerClass;
  static Class readerClass;
  static Class nodeClass;
  static Class dataClass;
  static Class stateClass;
  static Class optionClass;
  static Class propertyClass;

  // input property names, read where unknown realizers and resources are met
  static final String IGNORE_UNKNOWN_REALIZERS = "y.io.graphml.input.DeserializationProperties.IGNORE_UNKNOWN_REALIZERS";
  static final String IGNORE_RESOURCE_ERRORS = "y.io.graphml.input.DeserializationProperties.IGNORE_RESOURCE_ERRORS";


  /**
   * Adds the output lookups after the base ones: the tree context only when one could be made,
   * then the realizer and element providers unconditionally.
   */
  protected void configureOutputLookup(Graph graph, WriteContextSink writeContext) {
    super.configureOutputLookup(graph, writeContext);

    e realizerContext = createRealizerDeserializer(graph, writeContext);
          if (realizerContext != null) {
      // The key class is resolved only on the first use by any instance; if the class is missing,
      // loadClass throws NoClassDefFoundError.
      writeContext.setLookup(realizerContextClass != null ? realizerContextClass : (realizerContextClass = loadClass("U.V.V.S.e")), realizerContext);
    }

    writeContext.setLookup(realizerClass != null ? realizerClass : (realizerClass = loadClass("U.V.V.V.UQ")), new RealizerProvider(null));

    writeContext.setLookup(elementClass != null ? elementClass : (elementClass = loadClass("U.V.V.Ug")), new ElementProvider(null));
  }

  /**
   * Returns a TreeRealizerContext only for a LayoutModel for which TreeNodes.find yields a result;
   * any other graph gets null, which makes configureOutputLookup skip that lookup.
   */
  protected e createRealizerDeserializer(Graph graph, WriteContextSink writeContext) {
          if(graph instanceof LayoutModel){
            final TreeNodes treeNodes = TreeNodes.find(graph);
            if(treeNodes != null){
      return new TreeRealizerContext(treeNodes, graph);
            }
    }
      return null;
  }

  /**
	 * Creates a handler with the built-in and default serializers and deserializers.
	 */
	public GraphMLIOHandler() {
		// The built-in realizer serializers go into this handler's own list, while the default
		// writers and readers go to the base class through addWritableSerializer and
		// addReadableSerializer.
		super();
		registerBuiltInSerializers();
		registerDefaultSerializers();
		registerDefaultDeserializers();
	}

  protected void registerInputHandlers(final Graph graph, final WriteContext context) {
		super.registerInputHandlers(graph, context);
    // The data, state, element-type and realizer-writer handlers are added only for LayoutModel
    // graphs; the property handler is added for every graph.
    if(graph instanceof LayoutModel){
       context.addHandler(createDataHandler());
       context.addHandler(createStateHandler());
       context.addHandler(createElementHandler());
       context.addHandler(createRealizerWriterHandler());
    }
    context.addHandler(createPropertyHandler());
	}

	protected ElementHandler createRealizerWriterHandler() {
		return new RealizerWriterHandler(this);
	}

	protected ElementHandler createDataHandler() {
    return new DataHandler(this);
	}

	protected ElementHandler createStateHandler() {
		return new StateHandler(this);
	}

	protected ElementHandler createElementHandler() {
	  return new RealizerTypeHandler(this);
	}

  protected ElementHandler createPropertyHandler() {
	  return new PropertyHandler(this);
	}

	protected void registerOutputHandlers(final Graph graph, final WriteContextSink writeContext) {
    super.registerOutputHandlers(graph, writeContext);
    // This mirrors registerInputHandlers: the state, data and node writers are added only for
    // LayoutModel graphs, and the property writer always.
    if(graph instanceof LayoutModel){
      writeContext.addFactory(createStateWriter());
      writeContext.addFactory(createDataWriter());
      writeContext.addFactory(createNodeWriter());
    }
    writeContext.addFactory(createPropertyWriter());
	}

	protected SerializerFactory createPropertyWriter() {
	  return new PropertyWriter(this);
	}

	protected SerializerFactory createNodeWriter() {
		return new NodeWriter(this);
	}

	protected SerializerFactory createDataWriter() {
	   return new DataWriter(this);
	}

	protected SerializerFactory createStateWriter() {
    return new StateWriter(this);
	}

  protected void registerOutputCodecs(final Graph graph, WriteContextSink writeContext) {
    super.registerOutputCodecs(graph, writeContext);
    // The same eleven codec types are added in the same order for input in registerInputCodecs,
    // with separate instances on each side, so both lists must be kept in step when a codec is
    // added.
    writeContext.addCodec(new ColorCodec());
    writeContext.addCodec(new FontCodec());
    writeContext.addCodec(new InsetsCodec());
    writeContext.addCodec(new PointCodec());
    writeContext.addCodec(new SizeCodec());
    writeContext.addCodec(new LineTypeCodec());
    writeContext.addCodec(new ArrowCodec());
    writeContext.addCodec(new ShapeTypeCodec());
    writeContext.addCodec(new ImageCodec());
    writeContext.addCodec(new IconCodec());
    writeContext.addCodec(new LabelModelCodec());

  }

	protected void registerInputCodecs(final Graph graph, WriteContext context) {
    super.registerInputCodecs(graph, context);
    context.addCodec(new ColorCodec());
    context.addCodec(new FontCodec());
    context.addCodec(new InsetsCodec());
    context.addCodec(new PointCodec());
    context.addCodec(new SizeCodec());
    context.addCodec(new LineTypeCodec());
    context.addCodec(new ArrowCodec());
    context.addCodec(new ShapeTypeCodec());
    context.addCodec(new ImageCodec());
    context.addCodec(new IconCodec());
    context.addCodec(new LabelModelCodec());
  }

	/**
	 * Registers the default deserializers.
	 */
	private void registerDefaultDeserializers() {
    // ViewSerializer, HierarchySerializer and LayerSerializer are registered here as readers and
    // again in registerDefaultSerializers as writers, with
    // a new instance on each side.
    super.addReadableSerializer(new ViewSerializer());
    super.addReadableSerializer(new GeometryReader());
 		super.addReadableSerializer(new FillReader());
 		super.addReadableSerializer(new BorderReader());
 		super.addReadableSerializer(new NodeLabelReader());
 		super.addReadableSerializer(new EdgeLabelReader());
 		super.addReadableSerializer(new PathReader());
 		super.addReadableSerializer(new StyleReader());
 		super.addReadableSerializer(new ViewReader());
    super.addReadableSerializer(new HierarchySerializer());
    super.addReadableSerializer(new LayerSerializer());
    super.addReadableSerializer(new ElementVisitor(this));
    super.addReadableSerializer(new NodeRealizerReader(this));
    super.addReadableSerializer(new EdgeRealizerReader(this));
    super.addReadableSerializer(new PortReader(this));
 	}

	/**
	 * Registers the default serializers.
	 */
	private void registerDefaultSerializers() {
    super.addWritableSerializer(new ViewSerializer());
 		super.addWritableSerializer(new GeometryWriter());
 		super.addWritableSerializer(new FillWriter());
 		super.addWritableSerializer(new BorderWriter());
 		super.addWritableSerializer(new NodeLabelWriter());
 		super.addWritableSerializer(new EdgeLabelWriter());
 		super.addWritableSerializer(new PathWriter());
    super.addWritableSerializer(new StyleWriter());
 		super.addWritableSerializer(new ViewWriter());
    super.addWritableSerializer(new HierarchySerializer());
    super.addWritableSerializer(new LayerSerializer());

    super.addWritableSerializer(new ElementWriterVisitor(this));
    super.addWritableSerializer(new NodeRealizerWriter(this));
    super.addWritableSerializer(new EdgeRealizerWriter(this));
    super.addWritableSerializer(new PortWriter(this));

 	}

	/**
	 * Registers six input providers, most of them built with this handler; elementClass is the
	 * same key used for output in configureOutputLookup, so both directions share one loaded
	 * class.
	 */
	protected void configureInputLookup(final Graph graph, final WriteContext context) {
		super.configureInputLookup(graph, context);

		context.setLookup(bindingClass != null ? bindingClass : (bindingClass = loadClass("U.V.V.V.j")), new BindingProvider(null));
		context.setLookup(writerClass != null ? writerClass : (writerClass = loadClass("U.V.V.V.D")), new WriterProvider(this));
		context.setLookup(readerClass != null ? readerClass : (readerClass = loadClass("U.V.V.V.UF")), new ReaderProvider(this));
		context.setLookup(nodeClass != null ? nodeClass : (nodeClass = loadClass("U.V.V.V.U7")), new NodeCollector(this));
		context.setLookup(dataClass != null ? dataClass : (dataClass = loadClass("U.V.V.V.Z")), new DataProvider(this));
		context.setLookup(stateClass != null ? stateClass : (stateClass = loadClass("U.V.V.V.Uv")), new StateProvider(this));
    context.setLookup(elementClass != null ? elementClass : (elementClass = loadClass("U.V.V.Ug")), new ElementProvider(null));
  }

  protected void configureOutputListeners(final Graph graph, WriteContextSink writeContext) {
    super.configureOutputListeners(graph, writeContext);
    // A WriteListener built with this handler is appended after the base listeners, and the option
    // key is bound to a new OptionProvider.
    writeContext.getListeners().add(new WriteListener(this));
    writeContext.setLookup(optionClass != null ? optionClass : (optionClass = loadClass("U.V.V.S.H")), new OptionProvider());
  }

  protected void configureInputListeners(Graph graph, WriteContext writeContext) {
          super.configureInputListeners(graph, writeContext);
          writeContext.getListeners().add(new ReadListener(this));
  }

  /**
   * For a LayoutModel this returns TreeDeserializerFactory when TreeNodes are found and
   * DefaultDeserializerFactory otherwise; any other graph gets the base class's factory.
   */
  protected DeserializerFactory createDeserializerFactory(WriteContext context, Graph rootInstance) {
          if (rootInstance instanceof LayoutModel) {
            if (TreeNodes.find(rootInstance) != null) {
      return new TreeDeserializerFactory();
    }
      return new DefaultDeserializerFactory();
    }
          return super.createDeserializerFactory(context, rootInstance);
  }

	/**
	 * Registers all built-in serializers.
	 */
	protected void registerBuiltInSerializers() {
		// Because addSerializer inserts at index 0, the list ends up in reverse order: after these
		// fourteen calls SelfLoopEdgeSerializer is at index 0 and ShapeNodeSerializer at index 13,
		// and serializers added later by callers go before all of them.
		addSerializer(new ShapeNodeSerializer());
		addSerializer(new ImageNodeSerializer());
		addSerializer(new GenericNodeSerializer());
		addSerializer(new GroupNodeSerializer());
		addSerializer(new TableNodeSerializer());
		addSerializer(new SvgNodeSerializer());
		addSerializer(new ProxyNodeSerializer());
		addSerializer(new PolylineEdgeSerializer());
		addSerializer(new BezierEdgeSerializer());
		addSerializer(new SplineEdgeSerializer());
		addSerializer(new ArcEdgeSerializer());
		addSerializer(new QuadCurveEdgeSerializer());
    addSerializer(new GenericEdgeSerializer());
    addSerializer(new SelfLoopEdgeSerializer());
	}
  /**
   * Ignores unknown realizers by default.
   */
  protected void configureOutputProperties(final Graph graph, final WriteContextSink writeContext) {
    super.configureOutputProperties(graph, writeContext);
    // This is the same property name that FallbackNodeRealizerSerializer checks through
    // SerializationFlags.isSet, so the two strings must stay identical.
    writeContext.setProperty("y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE);
  }

  /**
   * Ignores unknown realizers, resource errors and postprocessor errors by default.
   *
   * @param context the target of the default properties.
   */
  protected void configureInputProperties(final Graph graph, final WriteContext context)   {
    super.configureInputProperties(graph, context);
    context.setProperty(IGNORE_UNKNOWN_REALIZERS, Boolean.TRUE);
    context.setProperty(IGNORE_RESOURCE_ERRORS, Boolean.TRUE);
    context.setProperty("y.io.graphml.graph2d.PostprocessorInputHandler.IGNORE_POSTPROCESSOR_ERRORS", Boolean.TRUE);
  }


  /**
	 * Registers the specified serializer at the front of the list.
	 *
	 * @param serializer the serializer to be added
	 */
	public void addSerializer(final Serializer serializer) {
		// Null is rejected with IllegalArgumentException, but duplicates are not checked, so
		// adding the same serializer twice keeps two entries.
		if (serializer == null) {
			throw new IllegalArgumentException("serializer may not be null");
		}
		serializers.add(0, serializer);
	}

    /**
     * Registers the specified deserializer at the front of the list.
     *
     * @param deserializer the deserializer to be added
     */
    public void addDeserializer(final Deserializer deserializer) {
        // Follows the same rules as addSerializer: null is rejected, duplicates are kept and the
        // newest entry goes first.
        if (deserializer == null) {
            throw new IllegalArgumentException("serializer may not be null");
        }
        deserializers.add(0, deserializer);
    }

	/**
	 * Removes the specified serializer.
	 *
	 * @param serializer the serializer to be removed
	 */
	public void removeSerializer(final Serializer serializer) {
		// List.remove removes only the first equal entry and does nothing if none is present, so a
		// serializer added twice needs two calls.
		serializers.remove(serializer);
	}

  /**
   * Removes the specified deserializer.
   *
   * @param deserializer the deserializer to be removed
   */
  public void removeDeserializer(final Deserializer deserializer) {
      // Behaves like removeSerializer, but on the deserializer list.
      deserializers.remove(deserializer);
  }

	static Class loadClass(final String className) {
		try {
			// A missing class is rethrown as NoClassDefFoundError, an unchecked Error, so the
			// lookup setup methods need no throws clause; only the message of the original
			// exception is kept.
			return Class.forName(className);
		} catch(final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static List getSerializers(final GraphMLIOHandler graphMLIOHandler) {
		// Returns the handler's own list, not a copy, so changes the caller makes to it change
		// this handler's list.
		return graphMLIOHandler.serializers;
	}

    static List getDeserializers(final GraphMLIOHandler graphMLIOHandler) {
        return graphMLIOHandler.deserializers;
    }
}
