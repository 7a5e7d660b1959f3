// Stand-in for Google Maps' OnMapReadyCallback (the real SDK needs Play services): told when a SupportMapFragment's map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
