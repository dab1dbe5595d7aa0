// Stand-in for jPCT-AE's Texture (com.threed.jpct), written for this project: an image made
// from an Android Bitmap or an image stream, with its size. Nothing is uploaded or drawn; the
// image's ARGB pixels are read only to run a texture effect (setEffect / applyEffect).
package com.threed.jpct;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class Texture {

    private static boolean mipmapByDefault = false;
    private static boolean fourBppByDefault = false;

    private final Bitmap image;
    private final int width;
    private final int height;
    private boolean mipmap = mipmapByDefault;
    private final boolean fourBpp = fourBppByDefault;
    private ITextureEffect effect;
    // The pixels the last applyEffect produced; null while the texture shows its original image.
    private int[] pixels;

    public Texture(Bitmap image) {
        this.image = image;
        this.width = image == null ? 0 : image.getWidth();
        this.height = image == null ? 0 : image.getHeight();
    }

    /** Decodes the stream with BitmapFactory and closes it. An undecodable image gives 0x0. */
    public Texture(InputStream image) {
        this(decode(image));
    }

    /** Whether textures created from now on use mipmaps. */
    public static void defaultToMipmapping(boolean mipmap) {
        mipmapByDefault = mipmap;
    }

    /** Whether textures created from now on are stored with 4 bits per colour channel. */
    public static void defaultTo4bpp(boolean fourBpp) {
        fourBppByDefault = fourBpp;
    }

    public void setMipmap(boolean mipmap) {
        this.mipmap = mipmap;
    }

    /** Sets the effect that applyEffect runs, and calls its init with this texture. */
    public void setEffect(ITextureEffect effect) {
        this.effect = effect;
        effect.init(this);
    }

    /**
     * Runs the effect over the texture's pixels: apply(dest, source) with source the original
     * image's ARGB pixels and dest a copy of them, which the texture then keeps. Does nothing
     * without an effect.
     */
    public void applyEffect() {
        if (effect == null) {
            return;
        }
        int[] source = new int[width * height];
        if (image != null) {
            image.getPixels(source, 0, width, 0, 0, width, height);
        }
        int[] dest = source.clone();
        effect.apply(dest, source);
        pixels = dest;
    }

    /** Drops the effect and goes back to the original image. */
    public void removeEffect() {
        effect = null;
        pixels = null;
    }

    private static Bitmap decode(InputStream stream) {
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        try {
            stream.close();
        } catch (IOException ignored) {
            // The image has been read; a failing close changes nothing.
        }
        if (bitmap == null) {
            Logger.log("Could not decode a texture image");
        }
        return bitmap;
    }
}
