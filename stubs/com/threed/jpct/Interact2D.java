// Stand-in for jPCT-AE's Interact2D (com.threed.jpct), written for this project: projects a
// world point to the frame buffer's pixels with the camera's perspective (see Camera).
package com.threed.jpct;

public final class Interact2D {

    private Interact2D() {
    }

    /**
     * The point's position in the buffer: x to the right, y down, in pixels, and z its depth in
     * front of the camera. Null if the point is not in front of the camera.
     */
    public static SimpleVector project3D2D(Camera camera, FrameBuffer buffer, SimpleVector point) {
        return camera.project(point, buffer.getWidth(), buffer.getHeight());
    }
}
