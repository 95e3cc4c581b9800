/*
 * Binds each ReservationConsumerMyReservationDtoOut in mDatas to a row of the reservation list.
 * showViewHolder fills in the texts, then chooses the status message, its color and the action
 * button from the string code in reservationState. The button's click handler branches on the same
 * codes to open either the cancel screen or the cancel-reason screen. createDataValueShow fills in
 * the remarks and time fields, and createViewHOldeHolder inflates the row layout. Row clicks and
 * long clicks reach mOnItemClickListener only if it was set before the row was bound.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.ui.activity.CancelReasonActivity;
import com.zalmevik.consumer.ui.activity.LookCannelSeasonActivity;
import com.talvodor.pmall.dto.ReservationConsumerMyReservationDtoOut;

/**
 * 我的预约列表适配器
 */
public class MyReservationAdapter extends BaseRecyclerAdapter<ReservationConsumerMyReservationDtoOut>
{
    /**
     * Used for string and color lookups and as the context passed to the activities started from
     * the button.
     */
    Context ac;

    public MyReservationAdapter(Context context)
    {
        super(context);
        this.ac = context;
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position)
    {
        // The cast holds because createViewHOldeHolder returns only this adapter's ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder;
        // model and position are final so the listeners below can capture them; because the
        // listeners are replaced on every bind, a recycled row acts on the item it currently
        // shows.
        final ReservationConsumerMyReservationDtoOut model = mDatas.get(position);
        //预约编号
        viewHolder.tvReservationNumber.setText(model.reservationNumber);
        //服务名称
        viewHolder.tvTreatmentName.setText(model.treatmentName);
        Log.i("tvTreatmentName", model.treatmentItem);

		/*0，治疗预约 1售后预约*/
        if (model.treatmentItem.equals("0")) {
            // treatmentItem "0" shows treatment reservation and "1" shows after-sales reservation.
            viewHolder.tvReservationState.setText("治疗预约");
        } else if (model.treatmentItem.equals("1")) {
            viewHolder.tvReservationState.setText("售后预约");
        }

        //公司名称
        viewHolder.tvCompanyName.setText(model.companyName);

        //显示符合要求的数据
        createDataValueShow(viewHolder, model);
        // The color is reset to gray first, so only state "1" ends up red, even on a view last
        // bound to a state "1" item.
        viewHolder.tvReservationInfo.setTextColor(ac.getResources().getColor(R.color.text_gray));
        if ("1".equals(model.reservationState))
        {
            // State codes: "1" and "4" show a Cancel button; "2", "3", "5", "6", "8" and "9" show
            // View Reason; "7" hides the button. Of these, only "2" and "3" hide ll4.
            viewHolder.ll4.setVisibility(View.VISIBLE);
            viewHolder.tvReservationInfo.setText(ac.getString(R.string.reservation_info1));
            viewHolder.tvReservationInfo.setTextColor(ac.getResources().getColor(R.color.red));
            viewHolder.btEvent.setVisibility(View.VISIBLE);
            viewHolder.btEvent.setText("取消");
        }
        else if ("2".equals(model.reservationState))
        {
            viewHolder.ll4.setVisibility(View.GONE);
            viewHolder.tvReservationInfo.setText(ac.getString(R.string.reservation_info2));
            viewHolder.btEvent.setVisibility(View.VISIBLE);
            viewHolder.btEvent.setText("查看原因");
        }
        else if ("3".equals(model.reservationState))
        {
            viewHolder.ll4.setVisibility(View.GONE);
            viewHolder.tvReservationInfo.setText(ac.getString(R.string.reservation_info3));
            viewHolder.btEvent.setVisibility(View.VISIBLE);
            viewHolder.btEvent.setText("查看原因");
        }
        else if ("4".equals(model.reservationState))
        {
            viewHolder.ll4.setVisibility(View.VISIBLE);
            viewHolder.tvReservationInfo.setText(ac.getString(R.string.reservation_info4));
            viewHolder.btEvent.setVisibility(View.VISIBLE);
            viewHolder.btEvent.setText("取消");
        }
        else if ("5".equals(model.reservationState))
        {
            viewHolder.ll4.setVisibility(View.VISIBLE);
            // States "5" and "6" reuse reservation_info2, the message of state "2", but keep ll4
            // visible.
            viewHolder.tvReservationInfo.setText(ac.getString(R.string.reservation_info2));
            viewHolder.btEvent.setVisibility(View.VISIBLE);
            viewHolder.btEvent.setText("查看原因");
        }
        else if ("6".equals(model.reservationState))
        {
            viewHolder.ll4.setVisibility(View.VISIBLE);
            viewHolder.tvReservationInfo.setText(ac.getString(R.string.reservation_info2));
            viewHolder.btEvent.setVisibility(View.VISIBLE);
            viewHolder.btEvent.setText("查看原因");
        }
        else if ("7".equals(model.reservationState))
        {
            viewHolder.ll4.setVisibility(View.VISIBLE);
            viewHolder.tvReservationInfo.setText(ac.getString(R.string.reservation_info5));
            // Hiding the button is how state "7" offers no action; its click branch below does
            // nothing.
            viewHolder.btEvent.setVisibility(View.GONE);
        }
        else if ("8".equals(model.reservationState))
        {
            viewHolder.ll4.setVisibility(View.VISIBLE);
            viewHolder.tvReservationInfo.setText(ac.getString(R.string.reservation_info6));
            viewHolder.btEvent.setVisibility(View.VISIBLE);
            viewHolder.btEvent.setText("查看原因");
        }
        else if ("9".equals(model.reservationState))
        {
            viewHolder.ll4.setVisibility(View.VISIBLE);
            viewHolder.tvReservationInfo.setText(ac.getString(R.string.reservation_info7));
            viewHolder.btEvent.setVisibility(View.VISIBLE);
            viewHolder.btEvent.setText("查看原因");
        }

        //预约状态事件
        viewHolder.btEvent.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if ("1".equals(model.reservationState))
                {
                	// For states "1" and "4", CancelReasonActivity gets the id plus a second
                	// argument: "2" for state "1" and "5" for state "4". E.g. id 42 in state "4"
                	// gives actionStart(ac, "42", "5").
                	CancelReasonActivity.actionStart(ac,String.valueOf(model.reservationId),"2");
                }
                else if ("2".equals(model.reservationState))
                {
                	// Every other state except "7" opens LookCannelSeasonActivity with the id as a
                	// string.
                	LookCannelSeasonActivity.actionStart(ac, model.reservationId.toString());
                }
                else if ("3".equals(model.reservationState))
                {
                	LookCannelSeasonActivity.actionStart(ac, model.reservationId.toString());
                }
                else if ("4".equals(model.reservationState))
                {
                	CancelReasonActivity.actionStart(ac,String.valueOf( model.reservationId),"5");
                }
                else if ("5".equals(model.reservationState))
                {
                	LookCannelSeasonActivity.actionStart(ac, model.reservationId.toString());
                }
                else if ("6".equals(model.reservationState))
                {
                	LookCannelSeasonActivity.actionStart(ac, model.reservationId.toString());
                }
                else if ("7".equals(model.reservationState))
                {
                    //无任何操作
                }
                else if ("8".equals(model.reservationState))
                {
                	LookCannelSeasonActivity.actionStart(ac, model.reservationId.toString());
                }
                else if ("9".equals(model.reservationState))
                {
                	LookCannelSeasonActivity.actionStart(ac, model.reservationId.toString());
                }

            }
        });

        // Listeners are attached only when mOnItemClickListener is already set at bind time, so
        // setting it later affects only rows bound afterwards.
        if (mOnItemClickListener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, model);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View v)
                {
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, position, model);
                    // Returning false leaves the long press unconsumed, so on release the view
                    // still performs its click and onItemClick fires too.
                    return false;
                }
            });
        }

    }

    /**
     * 显示符合要求的数据
     */

    private void createDataValueShow(ViewHolder holder, ReservationConsumerMyReservationDtoOut model)
    {
        Log.i("model.reservationNumber", model.reservationNumber);
        //有备注就显示
        if (model.remarks != null)
        {
            Log.i("remarksValue", model.remarks + "x");
            // The remarks row is shown whenever remarks is non-null, with surrounding whitespace
            // trimmed; an empty string still shows the row.
            holder.ll5.setVisibility(View.VISIBLE);
            holder.tvremarks.setText(model.remarks.trim());
        }
        else
        {
            holder.ll5.setVisibility(View.GONE);
        }
        //到达时间，没有则显示预约日期及上午/下午
        if (model.arriveTime != null)
        {
            // arriveTime wins when present. Otherwise the reservation date is shown, and a
            // reservationTime of "0" or "1" appends a morning or afternoon suffix; e.g. date D
            // with "1" becomes "D 下午", and any other code leaves the bare date.
            holder.tvArriveTime.setText(model.arriveTime);
        }
        else if (model.reservationDate != null)
        {
            holder.tvArriveTime.setText(model.reservationDate);
            if (model.reservationTime.equals("0"))
            {
                holder.tvArriveTime.setText(model.reservationDate + " 上午");
            }
            if (model.reservationTime.equals("1"))
            {
                holder.tvArriveTime.setText(model.reservationDate + " 下午");
            }
        }
        else
        {
            // Clearing the text keeps a recycled view from showing a time left over from an
            // earlier row.
            holder.tvArriveTime.setText("");
        }
        //预约时间
        holder.tvReservationTime.setText(model.createDate);
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType)
    {
        // Passing the parent with attachToRoot false applies the row XML's layout params without
        // adding the view; the RecyclerView attaches it itself.
        View convertView = mInflater.inflate(R.layout.my_reservation_item, parent, false);
        App.scaleScreenHelper.loadView((ViewGroup) convertView);
        return new ViewHolder(convertView);
    }


    /**
     * The constructor binds nothing; the package-private fields are assigned by
     * MyReservationAdapter$ViewHolder$$ViewBinder's bind.
     */
    static class ViewHolder extends BaseRecyclerViewHolder
    {
        TextView tvReservationNumber;
        TextView tvTreatmentName;
        TextView tvReservationState;
        TextView tvCompanyName;
        TextView tvReservationTime;
        TextView tvArriveTime;
        TextView tvReservationInfo;
        LinearLayout ll4;
        Button btEvent;
        LinearLayout ll5;
        TextView tvremarks;

        ViewHolder(View tv)
        {
            super(tv);
        }
    }
}
