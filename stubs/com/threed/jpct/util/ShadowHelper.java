// Stand-in for jPCT-AE's ShadowHelper (com.threed.jpct.util), written for this project: keeps
// which objects cast and receive shadows and the settings the game makes; since nothing is
// drawn, no shadow map is ever made.
package com.threed.jpct.util;

import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Object3D;
import com.threed.jpct.Projector;
import com.threed.jpct.RGBColor;
import com.threed.jpct.World;

import java.util.ArrayList;
import java.util.List;

public class ShadowHelper {

    private static int shadowMode;

    private Projector lightSource;
    private final int mapSize;
    private final float maxDistance;
    private final List<Object3D> casters = new ArrayList<>();
    private final List<Object3D> receivers = new ArrayList<>();
    private boolean additionalColorMode;
    private RGBColor ambientLight = new RGBColor();

    /** A helper for a shadow map of mapSize x mapSize pixels seen from lightSource. */
    public ShadowHelper(FrameBuffer buffer, Projector lightSource, int mapSize, float maxDistance) {
        this.lightSource = lightSource;
        this.mapSize = mapSize;
        this.maxDistance = maxDistance;
    }

    public static void setShadowMode(int mode) {
        shadowMode = mode;
    }

    public void setLightSource(Projector lightSource) {
        this.lightSource = lightSource;
    }

    public void setAdditionalColorMode(boolean enabled) {
        additionalColorMode = enabled;
    }

    public void setAmbientLight(RGBColor color) {
        ambientLight = color;
    }

    public void addCaster(Object3D object) {
        if (!casters.contains(object)) {
            casters.add(object);
        }
    }

    public void removeCaster(Object3D object) {
        casters.remove(object);
    }

    public void addReceiver(Object3D object) {
        if (!receivers.contains(object)) {
            receivers.add(object);
        }
    }

    /**
     * Does nothing here, unlike jPCT-AE, which renders the casters from the light source into the
     * shadow map.
     */
    public void updateShadowMap(FrameBuffer buffer, World world) {
    }
}
