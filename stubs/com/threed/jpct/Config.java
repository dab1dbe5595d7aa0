// Stand-in for jPCT-AE's Config (com.threed.jpct), written for this project: the global
// settings the game assigns, as plain static fields. Nothing draws, so they are only stored.
package com.threed.jpct;

public final class Config {

    /** Distance of the far clipping plane from the camera. */
    public static float farPlane = 1000f;

    private Config() {
    }
}
