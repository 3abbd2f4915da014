/*
 * One named configuration of a RealizerConfigRegistry: one component per component type, each
 * null when the registered map had no entry for it.
 */
package app.ui.registry;

import U.P.*;

final class RealizerConfig {
    final String name;
    V8 painter;
    ui fill;
    Vl border;
    B text;
    I5 icon;
    qj decoration;
    Vy shadow;
    is port;
    UG group;
    q5 style;
    VF badge;
    U.P.U.X edge;
    qp layer;
    Pd changeListener;
    Oy labelLayout;
    io corner;
    PX annotation;

    RealizerConfig(String name) {
        this.name = name;
    }
}
