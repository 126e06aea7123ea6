// Stand-in for the Baidu map SDK's offline maps (not served on Maven Central; an outside service): only the members this app calls.
package com.baidu.mapapi.map.offline;

public interface MKOfflineMapListener {

    void onGetOfflineMapState(int type, int state);
}
