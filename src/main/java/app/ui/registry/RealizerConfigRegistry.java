/*
 * Keeps named configurations for generic nodes, each a bundle of up to sixteen component objects
 * looked up by their Class. Callers fill a map from newConfigMap with Class-to-component entries
 * and pass it to register, which copies the recognised entries into a RealizerConfig stored under
 * the name. applyConfig then attaches a stored config to a node and refreshes it, while
 * applyNewConfig builds an unregistered one on the spot. Every component Class is resolved by name
 * once and cached in a static field of GenericNode, and buildConfig and getConfigOfType use the
 * same cached Class objects, so a component stored under one is found by the other.
 */
package app.ui.registry;

import U.P.*;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RealizerConfigRegistry {
  /**
   * Built in the constructor but never put into configs, so it is reachable only through
   * getDefaultConfig; getConfig and applyConfig with its name throw unless a config of that name
   * was registered separately.
   */
  private final RealizerConfig defaultConfig;

  /**
   * Maps each name to its RealizerConfig. Registering an existing name replaces the entry, while
   * nodes already holding the old object keep it until applyConfig is called again.
   */
  Map configs;

  /**
   * A read-only view over the keys of configs rather than a copy, so later register and unregister
   * calls show up in it and changes made through it are rejected.
   */
  Set configNames;

  RealizerConfigRegistry() {
    defaultConfig = new RealizerConfig("DEFAULT");
    configs = new HashMap();
    configNames = Collections.unmodifiableSet(configs.keySet());
  }

  /**
   * Returns a new empty map on each call. Callers key its entries by the component Class objects
   * that buildConfig looks up, and entries under any other key are ignored.
   */
  public Map newConfigMap() {
    return new HashMap();
  }

  /**
   * The config is built before the put, so a ClassCastException from a mismatched component leaves
   * any previous entry for the name in place.
   */
  public void register(String name, Map components) {
    configs.put(name, buildConfig(name, components));
  }

  /**
   * Returns null both for an unknown name and for a type that matches none of the component
   * classes. Types are compared by identity in a fixed order, and the first match returns its
   * field, which is itself null when the registered map had no entry for that class; a config
   * registered with only a painter returns it for the painter class and null for every other.
   */
  public Object getConfigOfType(String name, Class type) {
    RealizerConfig realizerConfig = (RealizerConfig) this.configs.get(name);
    if (realizerConfig == null) {
      return null;
    }
    // Each check resolves its Class on first use and caches it in GenericNode, so later calls skip
    // the lookup; buildConfig fills the same cache.
    Class painterType = GenericNode.painterClass != null ? GenericNode.painterClass
        : (GenericNode.painterClass = GenericNode.loadClass("U.P.V8"));
    if (type == painterType) {
      return realizerConfig.painter;
    }
    Class fillType = GenericNode.fillClass != null ? GenericNode.fillClass
        : (GenericNode.fillClass = GenericNode.loadClass("U.P.ui"));
    if (type == fillType) {
      return realizerConfig.fill;
    }
    Class borderType = GenericNode.borderClass != null ? GenericNode.borderClass
        : (GenericNode.borderClass = GenericNode.loadClass("U.P.Vl"));
    if (type == borderType) {
      return realizerConfig.border;
    }
    Class textType = GenericNode.textClass != null ? GenericNode.textClass
        : (GenericNode.textClass = GenericNode.loadClass("U.P.B"));
    if (type == textType) {
      return realizerConfig.text;
    }
    Class iconType = GenericNode.iconClass != null ? GenericNode.iconClass
        : (GenericNode.iconClass = GenericNode.loadClass("U.P.I5"));
    if (type == iconType) {
      return realizerConfig.icon;
    }
    Class decorationType = GenericNode.decorationClass != null ? GenericNode.decorationClass
        : (GenericNode.decorationClass = GenericNode.loadClass("U.P.qj"));
    if (type == decorationType) {
      return realizerConfig.decoration;
    }
    Class shadowType = GenericNode.shadowClass != null ? GenericNode.shadowClass
        : (GenericNode.shadowClass = GenericNode.loadClass("U.P.Vy"));
    if (type == shadowType) {
      return realizerConfig.shadow;
    }
    Class portType = GenericNode.portClass != null ? GenericNode.portClass
        : (GenericNode.portClass = GenericNode.loadClass("U.P.is"));
    if (type == portType) {
      return realizerConfig.port;
    }
    Class groupType = GenericNode.groupClass != null ? GenericNode.groupClass
        : (GenericNode.groupClass = GenericNode.loadClass("U.P.UG"));
    if (type == groupType) {
      return realizerConfig.group;
    }
    Class styleType = GenericNode.styleClass != null ? GenericNode.styleClass
        : (GenericNode.styleClass = GenericNode.loadClass("U.P.q5"));
    if (type == styleType) {
      return realizerConfig.style;
    }
    Class badgeType = GenericNode.badgeClass != null ? GenericNode.badgeClass
        : (GenericNode.badgeClass = GenericNode.loadClass("U.P.VF"));
    if (type == badgeType) {
      return realizerConfig.badge;
    }
    Class edgeType = GenericNode.edgeClass != null ? GenericNode.edgeClass
        : (GenericNode.edgeClass = GenericNode.loadClass("U.P.U.X"));
    if (type == edgeType) {
      return realizerConfig.edge;
    }
    Class layerType = GenericNode.layerClass != null ? GenericNode.layerClass
        : (GenericNode.layerClass = GenericNode.loadClass("U.P.qp"));
    if (type == layerType) {
      return realizerConfig.layer;
    }
    Class changeListenerType = GenericNode.changeListenerClass != null ? GenericNode.changeListenerClass
        : (GenericNode.changeListenerClass = GenericNode
            .loadClass("U.P.Pd"));
    if (type == changeListenerType) {
      return realizerConfig.changeListener;
    }
    Class labelLayoutType = GenericNode.labelClass != null ? GenericNode.labelClass
        : (GenericNode.labelClass = GenericNode.loadClass("U.P.Oy"));
    if (type == labelLayoutType) {
      return realizerConfig.labelLayout;
    }
    Class cornerType = GenericNode.cornerClass != null ? GenericNode.cornerClass
        : (GenericNode.cornerClass = GenericNode.loadClass("U.P.io"));
    if (type == cornerType) {
      return realizerConfig.corner;
    }
    Class annotationType = GenericNode.annotationClass != null ? GenericNode.annotationClass
        : (GenericNode.annotationClass = GenericNode
            .loadClass("U.P.PX"));
    if (type == annotationType) {
      return realizerConfig.annotation;
    }
    return null;
  }

  RealizerConfig getDefaultConfig() {
    return defaultConfig;
  }

  /**
   * Unlike getConfigOfType, an unknown name is an error here: it throws IllegalArgumentException
   * naming the config in quotes rather than returning null.
   */
  RealizerConfig getConfig(String name) {
    RealizerConfig realizerConfig = (RealizerConfig) configs.get(name);
    if (realizerConfig == null) {
      throw new IllegalArgumentException(
          (new StringBuffer())
              .append("Given configuration for GenericNodeRealizer does not exist: \"")
              .append(name).append("\"").toString());
    }
    return realizerConfig;
  }

  public void applyConfig(GenericNode genericNode, String name) {
    RealizerConfig realizerConfig = getConfig(name);
    // Identity check: applying the config a node already holds skips the refresh. Re-registering a
    // name creates a new object, so applying that name again after re-registering does refresh.
    if (genericNode.config != realizerConfig) {
      genericNode.config = realizerConfig;
      refreshNode(genericNode);
    }
  }

  public Set getConfigNames() {
    return configNames;
  }

  /**
   * Removes only the registry entry: nodes that already hold the config keep using it, and later
   * getConfig or applyConfig calls for the name throw.
   */
  public void unregister(String name) {
    configs.remove(name);
  }

  /**
   * Requires genericNode.config to be set, because its change listener is read first. The
   * listener, when present, is notified before the style and then the bounds are recomputed.
   */
  static void refreshNode(GenericNode genericNode) {
    Pd nodeChangeListener = genericNode.config.changeListener;
    if (nodeChangeListener != null) {
      nodeChangeListener.onNodeChanged(genericNode);
    }
    genericNode.updateStyle();
    genericNode.updateBounds();
  }

  /**
   * Unlike applyConfig, the config built here is not stored in configs, and the node is refreshed
   * every time, even if the components match its current ones.
   */
  static void applyNewConfig(GenericNode genericNode, String name,
      Map components) {
    genericNode.config = buildConfig(name, components);
    refreshNode(genericNode);
  }

  /**
   * Each field is read from components under its cached Class key and cast to that field's type. A
   * missing key leaves the field null, a value of the wrong type throws ClassCastException, and a
   * null map throws before any field is set.
   */
  private static RealizerConfig buildConfig(String name,
      Map components) {
    RealizerConfig realizerConfig = new RealizerConfig(name);
    realizerConfig.painter = (V8) components
        .get(GenericNode.painterClass != null ? GenericNode.painterClass
            : (GenericNode.painterClass = GenericNode
                .loadClass("U.P.V8")));
    realizerConfig.fill = (ui) components
        .get(GenericNode.fillClass != null ? GenericNode.fillClass
            : (GenericNode.fillClass = GenericNode
                .loadClass("U.P.ui")));
    realizerConfig.border = (Vl) components
        .get(GenericNode.borderClass != null ? GenericNode.borderClass
            : (GenericNode.borderClass = GenericNode
                .loadClass("U.P.Vl")));
    realizerConfig.text = (B) components
        .get(GenericNode.textClass != null ? GenericNode.textClass
            : (GenericNode.textClass = GenericNode
                .loadClass("U.P.B")));
    realizerConfig.icon = (I5) components
        .get(GenericNode.iconClass != null ? GenericNode.iconClass
            : (GenericNode.iconClass = GenericNode
                .loadClass("U.P.I5")));
    realizerConfig.decoration = (qj) components
        .get(GenericNode.decorationClass != null ? GenericNode.decorationClass
            : (GenericNode.decorationClass = GenericNode
                .loadClass("U.P.qj")));
    realizerConfig.shadow = (Vy) components
        .get(GenericNode.shadowClass != null ? GenericNode.shadowClass
            : (GenericNode.shadowClass = GenericNode
                .loadClass("U.P.Vy")));
    realizerConfig.port = (is) components
        .get(GenericNode.portClass != null ? GenericNode.portClass
            : (GenericNode.portClass = GenericNode
                .loadClass("U.P.is")));
    realizerConfig.group = (UG) components
        .get(GenericNode.groupClass != null ? GenericNode.groupClass
            : (GenericNode.groupClass = GenericNode
                .loadClass("U.P.UG")));
    realizerConfig.style = (q5) components
        .get(GenericNode.styleClass != null ? GenericNode.styleClass
            : (GenericNode.styleClass = GenericNode
                .loadClass("U.P.q5")));
    realizerConfig.badge = (VF) components
        .get(GenericNode.badgeClass != null ? GenericNode.badgeClass
            : (GenericNode.badgeClass = GenericNode
                .loadClass("U.P.VF")));
    realizerConfig.edge = (U.P.U.X) components
        .get(GenericNode.edgeClass != null ? GenericNode.edgeClass
            : (GenericNode.edgeClass = GenericNode
                .loadClass("U.P.U.X")));
    realizerConfig.layer = (qp) components
        .get(GenericNode.layerClass != null ? GenericNode.layerClass
            : (GenericNode.layerClass = GenericNode
                .loadClass("U.P.qp")));
    realizerConfig.changeListener = (Pd) components
        .get(GenericNode.changeListenerClass != null ? GenericNode.changeListenerClass
            : (GenericNode.changeListenerClass = GenericNode
                .loadClass("U.P.Pd")));
    realizerConfig.labelLayout = (Oy) components
        .get(GenericNode.labelClass != null ? GenericNode.labelClass
            : (GenericNode.labelClass = GenericNode
                .loadClass("U.P.Oy")));
    realizerConfig.corner = (io) components
        .get(GenericNode.cornerClass != null ? GenericNode.cornerClass
            : (GenericNode.cornerClass = GenericNode
                .loadClass("U.P.io")));
    realizerConfig.annotation = (PX) components
        .get(GenericNode.annotationClass != null ? GenericNode.annotationClass
            : (GenericNode.annotationClass = GenericNode
                .loadClass("U.P.PX")));
    return realizerConfig;
  }
}
