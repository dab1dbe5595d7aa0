// Stand-in for jPCT-AE's ITextureEffect (com.threed.jpct), written for this project: an
// effect that Texture.applyEffect runs over the texture's ARGB pixels.
package com.threed.jpct;

public interface ITextureEffect {

    /** Called once by Texture.setEffect with the texture the effect is set on. */
    void init(Texture texture);

    /**
     * Computes the texture's new pixels. Both arrays hold width * height ARGB ints, row by row.
     * source is the texture's original image; dest starts as a copy of it and is what the
     * texture keeps afterwards.
     */
    void apply(int[] dest, int[] source);

    /** Whether the effect produces an alpha channel. */
    boolean containsAlpha();
}
