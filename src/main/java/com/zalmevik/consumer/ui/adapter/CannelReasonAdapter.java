/*
 * Lists a reservation's cancellation reasons in a list-style adapter. getView inflates and scales
 * a row only when no recycled view is given, and stores a holder with the text view and its
 * original background as the view's tag. setContentView then writes the reason and gives only the
 * first row a highlight image.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.talvodor.pmall.dto.ReservationConsumerCancelReasonDtoOut;

import java.util.List;

public class CannelReasonAdapter extends BaseListAdapter<ReservationConsumerCancelReasonDtoOut> {

    public CannelReasonAdapter(Context c, List<ReservationConsumerCancelReasonDtoOut> data) {
        super(c, data);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final ReservationConsumerCancelReasonDtoOut item = data.get(position);
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_cancelseason, null);
            App.scaleScreenHelper.loadView((ViewGroup) view);
            ViewHolder holder = new ViewHolder();
            holder.tvCannelReason = view.findViewById(R.id.tv_cannelReason);
            // The layout's own background is saved at inflate time so a recycled row that last
            // showed position 0 can get it back.
            holder.defaultBackground = holder.tvCannelReason.getBackground();
            view.setTag(holder);
        } else {
            view = convertView;
        }
        setContentView(view, item,position);
        return view;
    }

    private void setContentView(View view, ReservationConsumerCancelReasonDtoOut item, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Concatenating with "" means a null reason is shown as the text "null" rather than
        // throwing.
        holder.tvCannelReason.setText("" + item.reason);
        // Position 0 gets the blue mipmap, and every other position gets the saved background,
        // undoing the highlight on reused rows.
        if(position==0){
            holder.tvCannelReason.setBackgroundResource(R.mipmap.iconblue);
        } else {
            holder.tvCannelReason.setBackground(holder.defaultBackground);
        }
    }

    static class ViewHolder {
        TextView tvCannelReason;
        Drawable defaultBackground;
    }
}
