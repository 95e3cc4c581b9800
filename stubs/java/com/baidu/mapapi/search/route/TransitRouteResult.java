// Stand-in for Baidu Map SDK (com.baidu.mapapi.search.route.TransitRouteResult): the routes a transit search found.
package com.baidu.mapapi.search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class TransitRouteResult extends SearchResult implements Parcelable {
    private final List<TransitRouteLine> routeLines;

    public TransitRouteResult(List<TransitRouteLine> routeLines) {
        this.routeLines = routeLines;
        error = routeLines == null || routeLines.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public List<TransitRouteLine> getRouteLines() {
        return routeLines;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(routeLines);
    }

    public static final Creator<TransitRouteResult> CREATOR = new Creator<TransitRouteResult>() {
        @Override
        public TransitRouteResult createFromParcel(Parcel in) {
            List<TransitRouteLine> lines = new ArrayList<>();
            in.readTypedList(lines, TransitRouteLine.CREATOR);
            return new TransitRouteResult(lines);
        }

        @Override
        public TransitRouteResult[] newArray(int size) {
            return new TransitRouteResult[size];
        }
    };
}
