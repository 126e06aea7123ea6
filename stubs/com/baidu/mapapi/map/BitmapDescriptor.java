// Stand-in for the Baidu map SDK (not served on Maven Central; a renderer and outside service): a marker image, by resource id.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
