// Stand-in for Google Maps' Polyline (the real SDK needs Play services): a line added to the map, with its points, width and color.
package com.google.android.gms.maps.model;

import java.util.Collections;
import java.util.List;

public final class Polyline {

    private final List<LatLng> points;
    private float width = 10f;
    private int color = 0xFF000000;

    public Polyline(List<LatLng> points) {
        this.points = Collections.unmodifiableList(points);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
