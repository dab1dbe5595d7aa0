// Stand-in for jPCT-AE's SimpleVector (com.threed.jpct), written for this project: a plain
// mutable 3D vector with public float fields, only the members Fragment2 uses.
package com.threed.jpct;

public class SimpleVector {

    public float x;
    public float y;
    public float z;

    public SimpleVector() {
    }

    public SimpleVector(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static SimpleVector create(float x, float y, float z) {
        return new SimpleVector(x, y, z);
    }

    public void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
