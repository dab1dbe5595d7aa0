// Stand-in for jPCT-AE's Primitives (com.threed.jpct), written for this project: only the
// plane the game uses as its background.
package com.threed.jpct;

public final class Primitives {

    private Primitives() {
    }

    /**
     * A flat square in the x-y plane (z = 0), centred on the origin, made of quads x quads
     * squares of side scale; its vertices are the corners of the squares.
     */
    public static Object3D getPlane(int quads, float scale) {
        float half = quads * scale / 2;
        float[] vertices = new float[(quads + 1) * (quads + 1) * 3];
        int at = 0;
        for (int row = 0; row <= quads; row++) {
            for (int col = 0; col <= quads; col++) {
                vertices[at++] = col * scale - half;
                vertices[at++] = row * scale - half;
                vertices[at++] = 0;
            }
        }
        return new Object3D(vertices);
    }
}
