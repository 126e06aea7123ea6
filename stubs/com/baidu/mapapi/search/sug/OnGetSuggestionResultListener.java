// Stand-in for the Baidu suggestion search SDK (not served on Maven Central; an outside service): only the members this app calls.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
