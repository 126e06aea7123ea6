// Stand-in for the Baidu suggestion search SDK (not served on Maven Central; an outside service): the one place the location settings name, when its address or city holds the keyword; no result otherwise.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;

public class SuggestionSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (listener == null || option == null || option.keyword == null) {
            return false;
        }
        final SuggestionResult result = new SuggestionResult();
        String keyword = option.keyword.trim();
        String address = System.getProperty("jkjl.location.address");
        String city = System.getProperty("jkjl.location.city");
        LatLng place = null;
        try {
            place = new LatLng(Double.parseDouble(System.getProperty("jkjl.location.lat").trim()),
                    Double.parseDouble(System.getProperty("jkjl.location.lng").trim()));
        } catch (RuntimeException e) {
            place = null;
        }
        // At most one suggestion comes back, and only for the single configured place; the SDK's
        // service can list several matches for a keyword.
        boolean matches = !keyword.isEmpty() && place != null
                && ((address != null && address.contains(keyword)) || (city != null && city.contains(keyword)));
        if (matches) {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = address != null ? address : city;
            info.address = address;
            info.city = city;
            info.district = System.getProperty("jkjl.location.district");
            info.pt = place;
            result.suggestions = new ArrayList<>();
            result.suggestions.add(info);
        } else {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        final OnGetSuggestionResultListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onGetSuggestionResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
