// Stand-in for jPCT-AE's Light (com.threed.jpct), written for this project: a light of a
// World with a position and an intensity, which are only stored since nothing is drawn.
package com.threed.jpct;

public class Light {

    private final World world;
    private final SimpleVector position = new SimpleVector();
    private final float[] intensity = {0, 0, 0};
    private boolean enabled = true;

    public Light(World world) {
        this.world = world;
    }

    public void enable() {
        enabled = true;
    }

    public void setIntensity(float red, float green, float blue) {
        intensity[0] = red;
        intensity[1] = green;
        intensity[2] = blue;
    }

    public void setPosition(SimpleVector position) {
        this.position.set(position.x, position.y, position.z);
    }

    /** A copy of the light's position. */
    public SimpleVector getPosition() {
        return new SimpleVector(position.x, position.y, position.z);
    }
}
