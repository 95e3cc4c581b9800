/*
 * Turns the steps of one transit route line into list rows for the route detail screen. The
 * constructor wraps each step as a SchemeBusStep flagged walk or bus and frames them with empty
 * start and end entries. getView then picks a start, end, walk or bus layout for each row. Bus
 * rows get an ArrowClick listener that toggles an expand arrow, and the open or closed state is
 * kept in the shared ViewHolder.
 */
package com.zalmevik.consumer.baidu.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.route.TransitRouteLine;
import com.zalmevik.consumer.R;

import java.util.ArrayList;
import java.util.List;

public class BusSegmentListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Holds two more entries than there are steps. For example, walk, bus, walk gives five rows:
     * start, walk, bus, walk, end.
     */
    private List<SchemeBusStep> mBusStepList = new ArrayList<>();

    /**
     * Each step becomes a SchemeBusStep built from its vehicle info and length and flagged as
     * walk or bus. WAKLING gives walk and every other type gives bus. An empty entry before and
     * after them holds the start and end rows. The segments list must be non-null.
     */
    public BusSegmentListAdapter(Context context, List<TransitRouteLine.TransitStep> segments) {
        mContext = context;
        mBusStepList.add(new SchemeBusStep(null, 0));
        for(TransitRouteLine.TransitStep segment : segments) {
            if (segment.getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.WAKLING) {
                SchemeBusStep busstep = new SchemeBusStep(segment.getVehicleInfo(), segment.getDistance());
                busstep.setWalk(true);
                mBusStepList.add(busstep);
            } else{
                SchemeBusStep busstep = new SchemeBusStep(segment.getVehicleInfo(), segment.getDistance());
                busstep.setBus(true);
                mBusStepList.add(busstep);
            }
        }
        mBusStepList.add(new SchemeBusStep(null, 0));
    }

    @Override
    public int getCount() {
        return mBusStepList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBusStepList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Rows are recycled, so every branch below must reset the views it uses. Views left
        // untouched keep the state from the row last bound to this holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_bus_segment, null);
            viewHolder.parent = (RelativeLayout) convertView.findViewById(R.id.bus_item);
            viewHolder.busLineName = (TextView) convertView.findViewById(R.id.bus_line_name);
            viewHolder.busDirIcon = (ImageView) convertView.findViewById(R.id.bus_dir_icon);
            viewHolder.busStationNum = (TextView) convertView.findViewById(R.id.bus_station_num);
            viewHolder.busExpandImage = (ImageView) convertView.findViewById(R.id.bus_expand_image);
            viewHolder.busDirUp = (ImageView) convertView.findViewById(R.id.bus_dir_icon_up);
            viewHolder.busDirDown = (ImageView) convertView.findViewById(R.id.bus_dir_icon_down);
            viewHolder.splitLine = (ImageView) convertView.findViewById(R.id.bus_seg_split_line);
            viewHolder.expandContent = (LinearLayout) convertView.findViewById(R.id.expand_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SchemeBusStep busstation = mBusStepList.get(position);
        // The first and last positions hold the start and end entries.
        if (position == 0) {
            viewHolder.busDirIcon.setImageResource(R.mipmap.dir_start);
            viewHolder.busLineName.setText("出发");
            viewHolder.busDirUp.setVisibility(View.INVISIBLE);
            viewHolder.busDirDown.setVisibility(View.VISIBLE);
            viewHolder.splitLine.setVisibility(View.GONE);
            viewHolder.busStationNum.setVisibility(View.GONE);
            viewHolder.busExpandImage.setVisibility(View.GONE);
        } else if(position == mBusStepList.size()-1) {
            viewHolder.busDirIcon.setImageResource(R.mipmap.dir_end);
            viewHolder.busLineName.setText("到达终点");
            viewHolder.busDirUp.setVisibility(View.VISIBLE);
            viewHolder.busDirDown.setVisibility(View.INVISIBLE);
            viewHolder.busStationNum.setVisibility(View.INVISIBLE);
            viewHolder.busExpandImage.setVisibility(View.INVISIBLE);
        } else {
            // A row uses the walk or bus layout only when its flag and its step type agree. A
            // middle row that matches neither keeps whatever the recycled view last showed.
            if (busstation.isWalk() && busstation.getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.WAKLING) {
                viewHolder.busDirIcon.setImageResource(R.mipmap.dir13);
                viewHolder.busDirUp.setVisibility(View.VISIBLE);
                viewHolder.busDirDown.setVisibility(View.VISIBLE);
                // For example, a distance of 350 gives "步行350米".
                viewHolder.busLineName.setText("步行" + busstation.getDistance() + "米");
                viewHolder.busStationNum.setVisibility(View.GONE);
                viewHolder.busExpandImage.setVisibility(View.GONE);
            } else if (busstation.isBus() && busstation.getStepType() != TransitRouteLine.TransitStep.TransitRouteStepType.WAKLING) {
                viewHolder.busDirIcon.setImageResource(R.mipmap.dir14);
                viewHolder.busLineName.setText(busstation.getVehicleInfo().getTitle());
                viewHolder.busDirUp.setVisibility(View.VISIBLE);
                viewHolder.busDirDown.setVisibility(View.VISIBLE);
                viewHolder.busStationNum.setVisibility(View.VISIBLE);
                viewHolder.busExpandImage.setVisibility(View.VISIBLE);
                // A recycled holder may still be marked expanded from another row. Resetting the
                // flag, the down arrow and the expanded content makes every newly bound bus row
                // start collapsed.
                viewHolder.arrowExpend = false;
                viewHolder.busExpandImage.setImageResource(R.drawable.down);
                viewHolder.expandContent.removeAllViews();

                // A new listener is made on every bind. The position is stored as the parent's tag
                // so the click handler can read it back.
                ArrowClick arrowClick = new ArrowClick(viewHolder, busstation);
                viewHolder.parent.setTag(position);
                viewHolder.parent.setOnClickListener(arrowClick);
            }
        }

        return convertView;
    }

    /**
     * arrowExpend lives in the holder and is reset to collapsed whenever a bus row is bound to a
     * step.
     */
    private class ViewHolder {
        ImageView busDirIcon;
        TextView busLineName;
        TextView busStationNum;
        ImageView busExpandImage;
        ImageView busDirUp, busDirDown, splitLine;
        LinearLayout expandContent;
        public RelativeLayout parent;
        boolean arrowExpend = false;
    }

    private class ArrowClick implements View.OnClickListener {
        private ViewHolder mHolder;
        private TransitRouteLine.TransitStep mItem;

        public ArrowClick(ViewHolder holder, TransitRouteLine.TransitStep item) {
            mHolder = holder;
            mItem = item;
        }

        @Override
        public void onClick(View v) {
            // The tag holds a boxed Integer set in getView; converting it through String.valueOf
            // and parseInt gives back the row position.
            int position = Integer.parseInt(String.valueOf(v.getTag()));
            mItem = mBusStepList.get(position);

            // Expanding only sets the flag and shows the up arrow. Collapsing clears the flag,
            // shows the down arrow and removes every view from expandContent.
            if(!mHolder.arrowExpend) {
                mHolder.arrowExpend = true;
                mHolder.busExpandImage.setImageResource(R.drawable.up);
            } else {
                mHolder.arrowExpend = false;
                mHolder.busExpandImage.setImageResource(R.drawable.down);
                mHolder.expandContent.removeAllViews();
            }
        }
    }

}
