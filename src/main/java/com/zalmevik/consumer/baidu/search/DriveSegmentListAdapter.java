/*
 * Adapts a list of driving steps to rows of item_bus_segment, with a fixed start row before them
 * and an end row after them, so n steps give n + 2 rows; the bus-only parts of the row are hidden.
 */
package com.zalmevik.consumer.baidu.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.zalmevik.consumer.R;

import java.util.List;

/**
 * The steps of one driving route: a start row, each step's instruction, then the end row.
 */
public class DriveSegmentListAdapter extends BaseAdapter {
    private Context mContext;
    private List<DrivingRouteLine.DrivingStep> mItemList;

    public DriveSegmentListAdapter(Context context, List<DrivingRouteLine.DrivingStep> list) {
        mContext = context;
        mItemList = list;
    }

    @Override
    public int getCount() {
        // Two extra rows: position 0 is the start and position size()+1 is the end.
        return mItemList.size() + 2;
    }

    @Override
    public Object getItem(int position) {
        // Positions 1..size map to step index position - 1, while the start and end rows have no
        // step and give null. With 3 steps, position 2 returns step 1 and position 4 returns null.
        return position == 0 || position > mItemList.size() ? null : mItemList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_bus_segment, null);
        }
        ImageView dirIcon = (ImageView) convertView.findViewById(R.id.bus_dir_icon);
        TextView lineName = (TextView) convertView.findViewById(R.id.bus_line_name);
        // The connector above is hidden on the first row and the one below on the last, so the
        // drawn line stops at both ends; both are set every time because a recycled view may carry
        // the other state.
        convertView.findViewById(R.id.bus_dir_icon_up).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        convertView.findViewById(R.id.bus_dir_icon_down).setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        convertView.findViewById(R.id.bus_station_num).setVisibility(View.GONE);
        convertView.findViewById(R.id.bus_expand_image).setVisibility(View.GONE);
        if (position == 0) {
            dirIcon.setImageResource(R.mipmap.dir_start);
            lineName.setText("出发");
        } else if (position == getCount() - 1) {
            dirIcon.setImageResource(R.mipmap.dir_end);
            lineName.setText("到达终点");
        } else {
            dirIcon.setImageResource(R.mipmap.dir13);
            lineName.setText(mItemList.get(position - 1).getInstructions());
        }
        return convertView;
    }
}
