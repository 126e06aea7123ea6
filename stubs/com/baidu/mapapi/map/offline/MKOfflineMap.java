// Stand-in for the Baidu map SDK's offline maps (not served on Maven Central; an outside service): there is no map data to download, so the listener never hears a state.
package com.baidu.mapapi.map.offline;

public class MKOfflineMap {
    private MKOfflineMapListener listener;

    public boolean init(MKOfflineMapListener listener) {
        this.listener = listener;
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
