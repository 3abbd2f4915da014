/*
 * One named context of a ContextRegistry: one instance per slot type, each slot null when the
 * registered map had no entry for it.
 */
package app.ui.registry;

import U.P.*;

final class RegistryContext {
    final String name;
    OK slotOK;
    U8 slotU8;
    qI slotQI;
    qU slotQU;
    uh slotUH;
    k slotK;
    Ul slotUL;
    In slotIN;
    ib slotIB;
    Io slotIO;
    PF slotPF;
    R5 slotR5;
    IZ slotIZ;
    VV slotVV;
    q4 slotQ4;
    Iu slotIU;

    RegistryContext(String name) {
        this.name = name;
    }
}
