// Stand-in for jPCT-AE's Logger (com.threed.jpct), written for this project: writes each
// message as one line on System.out.
package com.threed.jpct;

public final class Logger {

    private Logger() {
    }

    public static void log(String message) {
        System.out.println("[jPCT] " + message);
    }
}
