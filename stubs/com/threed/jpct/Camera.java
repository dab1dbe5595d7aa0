// Stand-in for jPCT-AE's Camera (com.threed.jpct), written for this project: a real camera
// (position, orientation, field of view) so that Interact2D.project3D2D gives the screen
// positions the game hit-tests taps against. Nothing is drawn.
//
// Conventions (this stand-in's own, kept consistent everywhere):
// - Camera space: x to the right, y DOWN, z forward (into the screen); a right-handed frame.
//   The camera is kept as three unit axes in world coordinates (right, down, forward), so a
//   world point p has camera coordinates (right.(p-pos), down.(p-pos), forward.(p-pos)).
// - A new camera sits at the origin with right = world +x, down = world +y, forward = world +z.
// - lookAt(t) points forward at t and takes "down" from world +y (world +z if looking along y):
//   right = normalize(worldDown x forward), down = forward x right.
//   From (0, 0, 153) looking at the origin this gives right = world -x and down = world +y;
//   the game then calls rotateZ(3.14f), which turns the view half-way round so that world +x is
//   to the right and world +y is up on the screen. The same holds from (0, -45, 145).
// - rotateZ(a) rolls the camera about its forward axis, turning its right axis toward its down
//   axis by a radians (lookAt sets the orientation afresh; rotateZ adds to it).
// - FOV values are tangent-based: fov is the width and yFov the height of the view plane at
//   distance 1 (fov = 2 * tan(opening angle / 2)), and they are the MINIMUM view that is shown.
//   The projection uses square pixels with scale = min(width / fov, height / yFov) pixels per
//   unit on that plane, so both openings always fit whatever the buffer's size, and the longer
//   side of the buffer gets the extra room. Defaults: fov 1.25 (64 degrees, 1.12 rad) and yFov
//   0.9375 (a 4:3 minimum view). On a 1280x720 buffer the scale is 768, which shows 80 degrees
//   (1.39 rad) across, and the whole board (x -80..80, y -60..60) fits from both game cameras.
// - setFOV/setYFOV clamp to the FOV limits, 0.5..1.5 unless setFOVLimits changes them.
package com.threed.jpct;

public class Camera {

    private float posX;
    private float posY;
    private float posZ;

    // Rows: the camera's right, down and forward axes in world coordinates.
    private final float[] axes = {1, 0, 0, 0, 1, 0, 0, 0, 1};

    private float fov = 1.25f;
    private float yFov = 0.9375f;
    private float fovMin = 0.5f;
    private float fovMax = 1.5f;

    Camera() {
    }

    public void setPosition(float x, float y, float z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public void setPosition(SimpleVector position) {
        setPosition(position.x, position.y, position.z);
    }

    /** Turns the camera to look at target; does nothing if target is the camera's position. */
    public void lookAt(SimpleVector target) {
        float[] forward = {target.x - posX, target.y - posY, target.z - posZ};
        if (!normalize(forward)) {
            return;
        }
        float[] worldDown = Math.abs(forward[1]) > 0.999f ? new float[] {0, 0, 1} : new float[] {0, 1, 0};
        float[] right = cross(worldDown, forward);
        normalize(right);
        float[] down = cross(forward, right);
        for (int i = 0; i < 3; i++) {
            axes[i] = right[i];
            axes[3 + i] = down[i];
            axes[6 + i] = forward[i];
        }
    }

    public void rotateZ(float angle) {
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        for (int i = 0; i < 3; i++) {
            float right = axes[i];
            float down = axes[3 + i];
            axes[i] = cos * right + sin * down;
            axes[3 + i] = -sin * right + cos * down;
        }
    }

    public void setFOV(float fov) {
        this.fov = clampFov(fov);
    }

    public void setYFOV(float yFov) {
        this.yFov = clampFov(yFov);
    }

    public void setFOVLimits(float min, float max) {
        fovMin = min;
        fovMax = max;
    }

    /** The tangent-based FOV value (see above) for an opening angle in degrees. */
    public float convertDEGAngleIntoFOV(float degrees) {
        return (float) (2 * Math.tan(Math.toRadians(degrees) / 2));
    }

    /**
     * Projects a world point into a buffer of the given size: x to the right, y down (pixels,
     * the buffer's centre on the view axis), z the point's depth along the view axis. Null for
     * a point that is not in front of the camera.
     */
    SimpleVector project(SimpleVector point, int width, int height) {
        float dx = point.x - posX;
        float dy = point.y - posY;
        float dz = point.z - posZ;
        float x = axes[0] * dx + axes[1] * dy + axes[2] * dz;
        float y = axes[3] * dx + axes[4] * dy + axes[5] * dz;
        float z = axes[6] * dx + axes[7] * dy + axes[8] * dz;
        if (z <= 0) {
            return null;
        }
        float scale = Math.min(width / fov, height / yFov);
        return new SimpleVector(width / 2f + x / z * scale, height / 2f + y / z * scale, z);
    }

    private float clampFov(float value) {
        return Math.max(fovMin, Math.min(fovMax, value));
    }

    private static float[] cross(float[] a, float[] b) {
        return new float[] {
            a[1] * b[2] - a[2] * b[1],
            a[2] * b[0] - a[0] * b[2],
            a[0] * b[1] - a[1] * b[0]
        };
    }

    /** Scales v to length 1; false (v unchanged) if it has no length. */
    private static boolean normalize(float[] v) {
        float length = (float) Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
        if (length == 0) {
            return false;
        }
        for (int i = 0; i < 3; i++) {
            v[i] /= length;
        }
        return true;
    }
}
