// Stand-in for jPCT-AE's World (com.threed.jpct), written for this project: holds the scene's
// objects, its camera and its ambient light; rendering does nothing.
package com.threed.jpct;

import java.util.ArrayList;
import java.util.List;

public class World {

    private final Camera camera = new Camera();
    private final List<Object3D> objects = new ArrayList<>();
    private final int[] ambientLight = {0, 0, 0};

    public World() {
    }

    public void addObject(Object3D object) {
        objects.add(object);
    }

    public Camera getCamera() {
        return camera;
    }

    public void setAmbientLight(int red, int green, int blue) {
        ambientLight[0] = red;
        ambientLight[1] = green;
        ambientLight[2] = blue;
    }

    public void compileAllObjects() {
    }

    /**
     * Does nothing here; jPCT-AE renders the world into buffer.
     */
    public void renderScene(FrameBuffer buffer) {
    }

    public void draw(FrameBuffer buffer) {
    }
}
