// Stand-in for jPCT-AE's TextureManager (com.threed.jpct), written for this project: the one
// name-to-texture map that Object3D.setTexture names refer to.
package com.threed.jpct;

import java.util.HashMap;
import java.util.Map;

public final class TextureManager {

    private static final TextureManager INSTANCE = new TextureManager();

    private final Map<String, Texture> textures = new HashMap<>();

    private TextureManager() {
    }

    public static TextureManager getInstance() {
        return INSTANCE;
    }

    /** Adds a texture under name; a texture already there under that name is replaced. */
    public void addTexture(String name, Texture texture) {
        if (textures.put(name, texture) != null) {
            Logger.log("Texture '" + name + "' was added again and replaced");
        }
    }

    /** Puts texture under name in place of the one there (or adds it if there is none). */
    public void replaceTexture(String name, Texture texture) {
        textures.put(name, texture);
    }
}
