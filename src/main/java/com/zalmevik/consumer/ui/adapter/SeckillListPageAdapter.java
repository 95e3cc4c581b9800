/*
 * Binds flash-sale entries to rows showing the start date and time, a label saying whether the
 * countdown runs to the start or the end, the product image, and a countdown timer. The timer view
 * is built anew on every bind and replaces the contents of the row's parent container. The
 * constructor casts its context to SeckillListPageActivity, which is later used to set the timer
 * padding.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.ui.activity.SeckillListPageActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.utils.DateTools;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.widget.seckill.utils.TimerUtils;
import com.talvodor.pmall.dto.CreditProductSecKillDtoOut;

import java.util.List;

public class SeckillListPageAdapter extends BaseQuickAdapter<CreditProductSecKillDtoOut, BaseViewHolder> {
    private static final String tag = SeckillListPageAdapter.class.getSimpleName();
    private SeckillListPageActivity ac;
    private int flag;
    public SeckillListPageAdapter(Context context, List<CreditProductSecKillDtoOut> data,int flag) {
        super(R.layout.seckill_list_no_page_item, data);
        // Any other kind of Context makes this cast throw ClassCastException.
        ac = (SeckillListPageActivity) context;
        this.flag = flag;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CreditProductSecKillDtoOut item) {
        LinearLayout ll_temp = (LinearLayout) helper.getView( R.id.parent );
        // startTime is turned into a string for DateTools; the date gets "日" appended and the time
        // is shown separately.
        helper.setText( R.id.tv_date,DateTools.getStrTime_Md(String.valueOf( item.startTime ))+"日")
                .setText(R.id.tv_time,DateTools.getStrTime_hm(String.valueOf( item.startTime )));
        // openType 0 counts down to the start and 1 to the end; other values leave tv_seckillType
        // as the recycled row had it.
        if (item.openType == 0){
            helper.setText( R.id.tv_seckillType,R.string.seckill_distance_begining );

        }else if(item.openType == 1){
            helper.setText( R.id.tv_seckillType,R.string.seckill_distance_end );
        }
        if(!TextUtils.isEmpty( item.image )){
            Glide.with(mContext)
                 .load(item.image + AppConfig.IMG_SOURCE)
                 .apply( new RequestOptions().placeholder( R.drawable.default_image ).error( R.drawable.default_image )).into((ImageView)helper.getView(R.id.iv_seckillActive));
        }else {
            helper.setImageResource(R.id.iv_seckillActive, R.drawable.default_image);
        }
        // The difference secKillTime - nowTime is multiplied by 1000 before it reaches getTimer,
        // so a difference of 90 is passed as 90000.
        long diffTime = Long.valueOf(item.secKillTime - item.nowTime);
        // The finish callback is empty, so nothing happens in the row when the countdown reaches
        // zero.
        TextView textView = TimerUtils.getTimer( 0, mContext, 1000*diffTime, "dd天HH：mm：ss", R.drawable.timer_shape2,new RespCallback(){
            @Override
            public void onFinished(Object o) {
            }
        } ).setTimerPadding( ac,5,5,5,5 ).setTimerTextColor( Color.WHITE ).setTimerTextSize( DensityUtils.sp2px( mContext,11 ) ).setTimerGapColor( Color.BLACK ).getmDateTv();
        textView.setTextSize( 11 );
        // Removing the old views first keeps exactly one timer in a recycled row instead of adding
        // one more on each bind.
        ll_temp.removeAllViews();
        ll_temp.addView(textView);
        // new Handler() uses the binding thread's Looper. After 1.5 seconds it shows the view with
        // id ll_temp, which is a different view from the parent container filled above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                helper.getView( R.id.ll_temp ).setVisibility( View.VISIBLE );
            }
        }, 1500);
        // The header count is removed to get a data index, so only the last data row hides its
        // divider.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1) {
            helper.getView( R.id.line ).setVisibility( View.GONE );
        } else {
            helper.getView( R.id.line ).setVisibility( View.VISIBLE );
        }
    }
}
