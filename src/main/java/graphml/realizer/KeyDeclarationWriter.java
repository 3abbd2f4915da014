/*
 * Writes a Key attribute, with prefix x in a fixed namespace, holding the key given at
 * construction, through the writer passed to the base class, at most once per instance.
 */
package graphml.realizer;

import U.V.V.S.XmlWriter;

final class KeyDeclarationWriter extends BaseKeyWriter {
  private final String key;
  private boolean pending;

  KeyDeclarationWriter(final XmlWriter writer, String key)
	{
		super(writer);
    this.key = key;
    pending = true;
	}

  // writes the key attribute only on the first call
  void writeKey(final String type, final String scope, final String defaultValue) {
    if (pending) {
      pending = false;
      writer.writeAttribute("x", "Key", "http://www.yworks.com/xml/yfiles-common/markup/2.0", key);
    }
  }
}
