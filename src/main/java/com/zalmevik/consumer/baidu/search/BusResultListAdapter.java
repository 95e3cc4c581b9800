/*
 * Feeds a ListView with one row per transit route line taken from a Baidu TransitRouteResult. Each
 * row shows a title built from the vehicle names of its steps and a description with the line's
 * duration and distance. The two static formatters are public, so other screens can build the same
 * texts from a single TransitRouteLine.
 */
package com.zalmevik.consumer.baidu.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.VehicleInfo;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.utils.AMapUtil;

import java.util.List;

public class BusResultListAdapter extends BaseAdapter {
    private Context mContext;
    private List<TransitRouteLine> mBusPathList;
    private TransitRouteResult mBusRouteResult;

    /**
     * busRouteResult must be non-null because its route list is read at once. That list is kept as
     * given, and getCount, getItem and getView all index into it.
     */
    public BusResultListAdapter(Context context, TransitRouteResult busRouteResult) {
        mContext = context;
        mBusRouteResult = busRouteResult;
        mBusPathList = busRouteResult.getRouteLines();
    }

    @Override
    public int getCount() {
        return mBusPathList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBusPathList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when the list has no recycled view. The holder is stored as
        // the view's tag so later binds skip the findViewById lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_bus_result, null);
            viewHolder.title = (TextView) convertView
                    .findViewById(R.id.bus_path_title);
            viewHolder.des = (TextView) convertView
                    .findViewById(R.id.bus_path_des);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        TransitRouteLine bean = mBusPathList.get(position);

        viewHolder.title.setText(getBusPathTitle(bean));
        viewHolder.des.setText(getBusPathDes(bean));
        return convertView;
    }

    /**
     * Joins the simplified title of every step that has vehicle info, with " > " between names.
     * Walking steps without vehicle info add nothing. A null line or step list gives an empty
     * string.
     */
    public static String getBusPathTitle(TransitRouteLine buspath) {
        if (buspath == null) {
            return "";
        }
        List<TransitRouteLine.TransitStep> segmentList = buspath.getAllStep();
        if (segmentList == null) {
            return "";
        }
        StringBuffer title = new StringBuffer();
        for (TransitRouteLine.TransitStep busstep : segmentList) {
            VehicleInfo vehicleInfo = busstep.getVehicleInfo();
            if (vehicleInfo == null) {
                continue;
            }

            title.append(AMapUtil.getSimpleBusLineName(vehicleInfo.getTitle()));
            title.append(" > ");
        }
        // No vehicle step means no trailing separator to cut off
        if (title.length() == 0) {
            return "";
        }
        // Each name is followed by " > ", three characters. For example "1路 > 2路 > " has length
        // 10, and substring(0, 7) leaves "1路 > 2路".
        return title.substring(0, title.length() - 3);
    }

    public static String getBusPathDes(TransitRouteLine buspath) {
        if (buspath == null) {
            return "";
        }
        int time = buspath.getDuration();
        int walkDistance = buspath.getDistance();
        // Formats as "time | distance" through AMapUtil. Only a null line is guarded, which gives
        // an empty string.
        return AMapUtil.getFriendlyTime(time) + " | " + AMapUtil.getFriendlyLength(walkDistance);

    }

    private class ViewHolder {
        TextView title;
        TextView des;
    }
}
