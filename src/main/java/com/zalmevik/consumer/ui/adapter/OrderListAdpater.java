/*
 * Shows a list of reservation records in a RecyclerView through BaseRecyclerAdapter.
 * createViewHOldeHolder inflates the row layout, scales it through App.scaleScreenHelper and wraps
 * it in a ViewHolder. showViewHolder fills that holder's four text fields from the record at the
 * given position. Click and long-click listeners are attached only when mOnItemClickListener is
 * set, and both report the row view, the position and the record.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.talvodor.pmall.dto.ReservationConsumerListDtoOut;

import java.util.List;

public class OrderListAdpater extends BaseRecyclerAdapter<ReservationConsumerListDtoOut> {
    public OrderListAdpater(Context context, List<ReservationConsumerListDtoOut> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder viewHolder, final int position) {
        final ViewHolder viewHodel = (ViewHolder) viewHolder;
        final ReservationConsumerListDtoOut data=mDatas.get(position);
        if(mOnItemClickListener != null){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record is read from mDatas again when the click happens, so the listener
                    // reports whatever record sits at the captured position at that time.
                    mOnItemClickListener.onItemClick(viewHodel.itemView, position,mDatas.get(position));
                }
            });
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.onItemLongClick(viewHodel.itemView , position,mDatas.get(position));
                    // Returning true consumes the long press, so the normal click is not also
                    // delivered for the same touch.
                    return true;
                }
            });
        }
        viewHodel.tvCourseTitle.setText(data.treatmentName);
        viewHodel.tvTreatshop.setText("签约店铺: "+data.companyName);
        // A null authorization shop hides the row; the VISIBLE branch below restores it when a
        // recycled holder later gets a shop name.
        if(data.authorizationCompanyName ==null){
            viewHodel.tvAccreditshop.setText("授权店铺: 无授权");
            viewHodel.tvAccreditshop.setVisibility(View.GONE);
        }else{
            viewHodel.tvAccreditshop.setVisibility(View.VISIBLE);
            viewHodel.tvAccreditshop.setText("授权店铺: "+data.authorizationCompanyName);
        }
        // Only "1" and "3" set a state text; any other value clears tvTreatstate.
        viewHodel.tvTreatstate.setText("");
        // Requires data.cureState to be non-null, since equals is called on it directly.
        if(data.cureState.equals("1")){
            viewHodel.tvTreatstate.setText("治疗状态: 治疗中");
        }if(data.cureState.equals("3")){
            viewHodel.tvTreatstate.setText("治疗状态: 治疗结束");
        }
    }


    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view=mInflater.inflate(R.layout.item_order_choosecourse,parent,false);
        // Each newly inflated row is scaled once, before it is wrapped, so binding never has to
        // rescale it.
        App.scaleScreenHelper.loadView((ViewGroup)view);
        return new ViewHolder(view);
    }

    /**
     * The constructor sets none of these fields; OrderListAdpater$ViewHolder$$ViewBinder assigns
     * them by view id.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        TextView tvCourseTitle;//课程名称
        TextView tvTreatshop;//签约店铺
        TextView tvAccreditshop;//授权店铺
        TextView tvTreatstate;//治疗状态

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
