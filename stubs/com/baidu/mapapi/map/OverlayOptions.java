// Stand-in for the Baidu map SDK (not served on Maven Central; a renderer and outside service): what BaiduMap.addOverlay takes.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay getOverlay();
}
