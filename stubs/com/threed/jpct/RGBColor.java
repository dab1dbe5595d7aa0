// Stand-in for jPCT-AE's RGBColor (com.threed.jpct), written for this project: an immutable
// colour with components 0..255, as the game passes them.
package com.threed.jpct;

public class RGBColor {

    private final int red;
    private final int green;
    private final int blue;

    /** Black. */
    public RGBColor() {
        this(0, 0, 0);
    }

    public RGBColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
