// Stand-in for the Baidu map SDK (not served on Maven Central; a renderer and outside service): only the members this app calls.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
