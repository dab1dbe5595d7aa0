// Stand-in for jPCT-AE's FrameBuffer (com.threed.jpct), written for this project: it only
// keeps its size, which the projection and the game's HUD layout use; drawing does nothing.
package com.threed.jpct;

public class FrameBuffer {

    private final int width;
    private final int height;

    public FrameBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void clear(RGBColor color) {
    }

    public void blit(Texture texture, int srcX, int srcY, int destX, int destY, int srcWidth, int srcHeight,
                     int destWidth, int destHeight, int transparency, boolean additive, RGBColor addColor) {
    }

    public void display() {
    }
}
