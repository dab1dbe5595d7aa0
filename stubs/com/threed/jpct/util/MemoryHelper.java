// Stand-in for jPCT-AE's MemoryHelper (com.threed.jpct.util), written for this project: the
// memory compaction the game asks for before compiling its world; it does nothing here.
package com.threed.jpct.util;

public final class MemoryHelper {

    private MemoryHelper() {
    }

    public static void compact() {
    }
}
