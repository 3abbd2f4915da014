/*
 * The nodes of one read by their id in the document.
 */
package graphml.realizer;

import U.V.V.V.U7;

import java.util.HashMap;

class NodeCollector extends HashMap implements U7 {
    NodeCollector(GraphMLIOHandler handler) {
    }
}
