// Stand-in for jPCT-AE's ITextureEffect (com.threed.jpct), written for this project: the
// interface of an effect over a texture's ARGB pixels, which Fragment2's TexelGrabber and
// AlphaMerger implement. Nothing here runs one, since no texture is drawn.
package com.threed.jpct;

public interface ITextureEffect {

    void init(Texture texture);

    /** Computes dest from source; both hold a texture's ARGB pixels, row by row. */
    void apply(int[] dest, int[] source);

    boolean containsAlpha();
}
