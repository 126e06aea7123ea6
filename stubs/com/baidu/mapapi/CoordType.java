// Stand-in for the Baidu map SDK (not served on Maven Central; a renderer and outside service): the coordinate systems it names.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
