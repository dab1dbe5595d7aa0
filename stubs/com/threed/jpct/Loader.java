// Stand-in for jPCT-AE's Loader (com.threed.jpct), written for this project: reads the vertex
// positions ("v x y z" lines) of a Wavefront OBJ stream; every other line (faces, texture
// coordinates, normals, groups) and the material stream are ignored.
package com.threed.jpct;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Loader {

    private Loader() {
    }

    /**
     * One object with the OBJ's vertices, each coordinate multiplied by scale. The OBJ stream is
     * read to its end and closed.
     */
    public static Object3D[] loadOBJ(InputStream obj, InputStream mtl, float scale) {
        float[] vertices = new float[3 * 64];
        int count = 0;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(obj, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length < 4 || !parts[0].equals("v")) {
                    continue;
                }
                if (count + 3 > vertices.length) {
                    vertices = Arrays.copyOf(vertices, vertices.length * 2);
                }
                for (int i = 1; i <= 3; i++) {
                    vertices[count++] = Float.parseFloat(parts[i]) * scale;
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read the OBJ stream", e);
        }
        return new Object3D[] {new Object3D(Arrays.copyOf(vertices, count))};
    }
}
