// Stand-in for jPCT-AE's Projector (com.threed.jpct), written for this project: a Camera used
// as the light source of the shadow map (see Camera for the conventions). It adds clipping
// planes, which are only recorded since nothing is drawn.
package com.threed.jpct;

public class Projector extends Camera {

    private float nearPlane = 1f;
    private float farPlane = 1000f;

    public Projector() {
    }

    public void setClippingPlanes(float near, float far) {
        nearPlane = near;
        farPlane = far;
    }
}
