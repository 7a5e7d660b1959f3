// Stand-in for Google Maps' CameraUpdate (the real SDK needs Play services): the camera position an update leads to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    private final CameraPosition position;
    private final boolean keepTiltAndBearing;

    CameraUpdate(CameraPosition position, boolean keepTiltAndBearing) {
        this.position = position;
        this.keepTiltAndBearing = keepTiltAndBearing;
    }

    CameraPosition applyTo(CameraPosition current) {
        if (keepTiltAndBearing && position != null && current != null) {
            return new CameraPosition(position.target, position.zoom, current.tilt, current.bearing);
        }
        return position;
    }
}
