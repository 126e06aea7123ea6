// Stand-in for the Baidu map SDK (not served on Maven Central; a renderer and outside service): something drawn on a map.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
