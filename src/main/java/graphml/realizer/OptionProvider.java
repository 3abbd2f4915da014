/*
 * Has the document written indented.
 */
package graphml.realizer;

import U.V.V.S.H;

import javax.xml.transform.*;

class OptionProvider implements H {
    public void configure(Transformer transformer) {
        // This asks the Transformer to add line breaks and indentation; the amount of indentation
        // is left to the transformer.
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    }
}
