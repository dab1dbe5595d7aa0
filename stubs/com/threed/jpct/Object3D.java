// Stand-in for jPCT-AE's Object3D (com.threed.jpct), written for this project: a mesh's
// vertex positions plus the transform and state the game sets and reads back. Nothing is
// drawn, so texturing, lighting and build/strip calls are only recorded or do nothing.
//
// Transform conventions (this stand-in's own):
// - translate adds to the object's translation; getTranslation returns a copy of it (the
//   object's own translation, without its parent's).
// - rotateX/Y/Z(a) turn the object by a radians (right-hand rule) about the x/y/z axis through
//   its own centre; each new rotation is applied after the earlier ones.
// - The centre is the middle of the bounding box of the object's vertices (the origin for an
//   object without vertices).
// - A child (addChild) is placed in its parent's space: a point goes through the child's own
//   rotation and translation and then through the parent's. getTransformedCenter is the centre
//   taken through this: centre + translation for an object without a parent; for a child, that
//   point then turned by the parent's rotation (about the parent's centre) plus the parent's
//   translation, so with an unrotated parent it is centre + translation + parent's translation.
package com.threed.jpct;

public class Object3D {

    // x, y, z of each vertex in object space. Never changed, so clones and merges may share it.
    private final float[] vertices;
    private final float centerX;
    private final float centerY;
    private final float centerZ;

    private final SimpleVector translation = new SimpleVector();
    // Row-major 3x3 rotation matrix.
    private float[] rotation = identity();
    private Object3D parent;

    private boolean visible = true;
    private int transparency = -1;
    private RGBColor additionalColor;
    private float sortOffset;
    private String textureName;
    private boolean specularLighting;

    Object3D(float[] vertices) {
        this.vertices = vertices;
        if (vertices.length == 0) {
            centerX = 0;
            centerY = 0;
            centerZ = 0;
            return;
        }
        float[] min = {vertices[0], vertices[1], vertices[2]};
        float[] max = {vertices[0], vertices[1], vertices[2]};
        for (int i = 0; i < vertices.length; i++) {
            min[i % 3] = Math.min(min[i % 3], vertices[i]);
            max[i % 3] = Math.max(max[i % 3], vertices[i]);
        }
        centerX = (min[0] + max[0]) / 2;
        centerY = (min[1] + max[1]) / 2;
        centerZ = (min[2] + max[2]) / 2;
    }

    /** One object holding the vertices of all the given ones (null entries are skipped). */
    public static Object3D mergeAll(Object3D[] objects) {
        int count = 0;
        for (Object3D object : objects) {
            if (object != null) {
                count += object.vertices.length;
            }
        }
        float[] merged = new float[count];
        int at = 0;
        for (Object3D object : objects) {
            if (object != null) {
                System.arraycopy(object.vertices, 0, merged, at, object.vertices.length);
                at += object.vertices.length;
            }
        }
        return new Object3D(merged);
    }

    /** A copy with the same mesh, transform and settings, not linked to any parent. */
    public Object3D cloneObject() {
        Object3D copy = new Object3D(vertices);
        copy.translate(translation);
        copy.rotation = rotation.clone();
        copy.visible = visible;
        copy.transparency = transparency;
        copy.additionalColor = additionalColor;
        copy.sortOffset = sortOffset;
        copy.textureName = textureName;
        copy.specularLighting = specularLighting;
        return copy;
    }

    public void translate(float x, float y, float z) {
        translation.x += x;
        translation.y += y;
        translation.z += z;
    }

    public void translate(SimpleVector offset) {
        translate(offset.x, offset.y, offset.z);
    }

    public SimpleVector getTranslation() {
        return new SimpleVector(translation.x, translation.y, translation.z);
    }

    public void clearTranslation() {
        translation.set(0, 0, 0);
    }

    public void rotateX(float angle) {
        float c = (float) Math.cos(angle);
        float s = (float) Math.sin(angle);
        rotate(new float[] {1, 0, 0, 0, c, -s, 0, s, c});
    }

    public void rotateY(float angle) {
        float c = (float) Math.cos(angle);
        float s = (float) Math.sin(angle);
        rotate(new float[] {c, 0, s, 0, 1, 0, -s, 0, c});
    }

    public void rotateZ(float angle) {
        float c = (float) Math.cos(angle);
        float s = (float) Math.sin(angle);
        rotate(new float[] {c, -s, 0, s, c, 0, 0, 0, 1});
    }

    public void clearRotation() {
        rotation = identity();
    }

    public void addChild(Object3D child) {
        child.parent = this;
    }

    /** The object's centre in world space (see the transform conventions above). */
    public SimpleVector getTransformedCenter() {
        return toWorld(centerX, centerY, centerZ);
    }

    public void setVisibility(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisibility() {
        return visible;
    }

    /** -1 (the default) means opaque. */
    public void setTransparency(int transparency) {
        this.transparency = transparency;
    }

    public int getTransparency() {
        return transparency;
    }

    public void setAdditionalColor(RGBColor color) {
        additionalColor = color;
    }

    public void clearAdditionalColor() {
        additionalColor = null;
    }

    public void setSortOffset(float offset) {
        sortOffset = offset;
    }

    public void setTexture(String name) {
        textureName = name;
    }

    public void setSpecularLighting(boolean enabled) {
        specularLighting = enabled;
    }

    // Mesh preparation for drawing: nothing is drawn, so these do nothing.

    public void calcNormals() {
    }

    public void calcTextureWrapSpherical() {
    }

    public void invert() {
    }

    public void build() {
    }

    public void strip() {
    }

    private SimpleVector toWorld(float x, float y, float z) {
        float dx = x - centerX;
        float dy = y - centerY;
        float dz = z - centerZ;
        float[] r = rotation;
        float wx = r[0] * dx + r[1] * dy + r[2] * dz + centerX + translation.x;
        float wy = r[3] * dx + r[4] * dy + r[5] * dz + centerY + translation.y;
        float wz = r[6] * dx + r[7] * dy + r[8] * dz + centerZ + translation.z;
        return parent == null ? new SimpleVector(wx, wy, wz) : parent.toWorld(wx, wy, wz);
    }

    /** rotation = turn * rotation, so the turn comes after the earlier rotations. */
    private void rotate(float[] turn) {
        float[] result = new float[9];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                for (int k = 0; k < 3; k++) {
                    result[row * 3 + col] += turn[row * 3 + k] * rotation[k * 3 + col];
                }
            }
        }
        rotation = result;
    }

    private static float[] identity() {
        return new float[] {1, 0, 0, 0, 1, 0, 0, 0, 1};
    }
}
