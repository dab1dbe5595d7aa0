// Stand-in for jPCT-AE's BitmapHelper (com.threed.jpct.util), written for this project: turns
// the game's drawables into Bitmaps of the size its textures use, with Android's own classes.
package com.threed.jpct.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class BitmapHelper {

    private BitmapHelper() {
    }

    /** The drawable drawn into a new ARGB_8888 bitmap of its intrinsic size (at least 1x1). */
    public static Bitmap convert(Drawable drawable) {
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The bitmap scaled (filtered) to width x height. */
    public static Bitmap rescale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
