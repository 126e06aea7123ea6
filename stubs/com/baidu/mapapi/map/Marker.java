// Stand-in for the Baidu map SDK (not served on Maven Central; a renderer and outside service): a marker on a map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
}
