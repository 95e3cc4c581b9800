// Stand-in for Baidu Map SDK (com.baidu.mapapi.search.sug.SuggestionSearch): answers each keyword, on the main thread,
// with the places of the places file (core.Place) in the city whose name or address holds it (key = name, district =
// address); RESULT_NOT_FOUND with no suggestions when there is none, as without the file.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Place;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed || option == null || option.keyword == null) return false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || destroyed) return;
                List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
                for (Place p : Place.find(option.city, option.keyword)) {
                    SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                    info.key = p.name;
                    info.city = p.city;
                    info.district = p.address;
                    info.pt = p.location;
                    found.add(info);
                }
                listener.onGetSuggestionResult(found.isEmpty() ? new SuggestionResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)
                        : new SuggestionResult(SearchResult.ERRORNO.NO_ERROR, found));
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
