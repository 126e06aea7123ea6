// Stand-in for the Baidu location SDK (not served on Maven Central; a device service): only the members this app calls.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
