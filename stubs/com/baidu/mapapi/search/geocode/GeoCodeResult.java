// Stand-in for the Baidu geocoding SDK (not served on Maven Central; an outside service): an address-to-point answer (the app asks none).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
