// Stand-in for the poster library's colour filters: a name and a 4x5 colour matrix each.
package com.stark.poster;

import java.util.ArrayList;
import java.util.List;

public class ColorFilter {

    public final String name;
    public final float[] matrix;

    public ColorFilter(String name, float[] matrix) {
        this.name = name;
        this.matrix = matrix;
    }

    public static List<ColorFilter> getFilters() {
        List<ColorFilter> list = new ArrayList<>();
        list.add(new ColorFilter("Original", null));
        float r = 0.299f, g = 0.587f, b = 0.114f;
        list.add(new ColorFilter("Gray", new float[]{r, g, b, 0, 0, r, g, b, 0, 0, r, g, b, 0, 0, 0, 0, 0, 1, 0}));
        list.add(new ColorFilter("Sepia", new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0}));
        list.add(new ColorFilter("Invert", new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}));
        list.add(new ColorFilter("Warm", new float[]{1.2f, 0, 0, 0, 10, 0, 1, 0, 0, 0, 0, 0, 0.8f, 0, 0, 0, 0, 0, 1, 0}));
        list.add(new ColorFilter("Cool", new float[]{0.8f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1.2f, 0, 10, 0, 0, 0, 1, 0}));
        return list;
    }
}
