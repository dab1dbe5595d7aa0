// Stand-in for jPCT-AE's Texture (com.threed.jpct), written for this project: an image made
// from an Android Bitmap or an image stream, with its size. Nothing is uploaded or drawn.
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
