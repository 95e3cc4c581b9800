/*
 * Binds each in-progress flash-sale row: a countdown to the item's secKillTime, name, product and
 * discount images, stock limit, reminder state, wish count and price/credit block. A row whose
 * deadline has not passed gets a freshly built timer view in its parent container. A row past its
 * deadline shows ll_over instead. When the timer of the row at layout position 0 finishes, an
 * RxBus notice of type MSG_DEFTOFREFRESH is posted so a listener can reload the list.
 */
package com.zalmevik.consumer.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.bean.Seckill2CreditProductMorePictureDtoOut;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandBaseActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.Tools;
import com.zalmevik.consumer.widget.seckill.utils.TimerUtils;

import java.util.List;

/**
 * 手慢无--进行中adapter
 */
public class DeftOfHandHavingOrderAdapter extends BaseQuickAdapter<Seckill2CreditProductMorePictureDtoOut, BaseViewHolder> {

    /**
     * Millisecond offset added to System.currentTimeMillis() in both remaining-time calculations,
     * so countdowns follow a corrected clock instead of raw device time; set once in the
     * constructor.
     */
    Long chaTime;

    public DeftOfHandHavingOrderAdapter(int layoutResId, List<Seckill2CreditProductMorePictureDtoOut> data, Long chaTime) {
        super(layoutResId, data);
        this.chaTime = chaTime;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Seckill2CreditProductMorePictureDtoOut item) {
        // secKillTime is in seconds, hence the * 1000. Example: secKillTime 1000, local time
        // 995000 ms and chaTime 0 leave 5000 ms, and di, the timer duration, becomes 5400 ms
        // because of the extra 400 ms.
        Long currentTime = System.currentTimeMillis();
        //避秒刷屏
        long di = item.secKillTime * 1000 + 400 - currentTime + chaTime;
        // This test leaves out the 400 ms, so a row exactly at its deadline still gets a timer,
        // while any row past it shows ll_over with no timer and no finish callback.
        if (item.secKillTime * 1000 - currentTime + chaTime >= 0){
            helper.setVisible(R.id.ll_first, true);
            helper.setVisible(R.id.ll_over, false);
            TextView mTimer = TimerUtils.getTimer(0, mContext, di, "HH:mm:ss", R.drawable.timer_shape2, new RespCallback() {
                @Override
                public void onFinished(Object data) {
                    // Only the row at layout position 0 acts when its timer ends, so one refresh
                    // is posted instead of one per visible row.
                    if (helper.getLayoutPosition() == 0) {
                        if (!NetworkUtils.isNetAvailable(mContext)) {
                            UIHelper.ToastMessage(mContext, "商品倒计时已到但您的网络不可用,请手动退出后重新进入");
                        } else {
                            // A secKillTime of 0 posts no refresh.
                            if (item.secKillTime != 0) {
                                Notice notice = new Notice();
                                notice.type = ConstanceValue.MSG_DEFTOFREFRESH;
                                RxBus.getDefault().sendRx(notice);
                            }
                        }
                    }
                }
            }).setTimerPadding(DeftOfHandBaseActivity.context, 4, 4, 4, 4)
                    .setTimerTextColor(Color.WHITE)//设置文字颜色//
                    .setTimerTextSize(DensityUtils.sp2px(mContext, 12.0F))//设置文字大小//
                    .setTimerGapColor(Color.BLACK)//设置文字之间显示的一些图标颜色
                    .getmDateTv();

            // Emptying the container first stops a recycled holder from keeping the previous
            // binding's timer next to the new one.
            final LinearLayout parent = (LinearLayout) helper.getView(R.id.parent);
            parent.removeAllViews();
            parent.addView(mTimer);
        } else {
            helper.setVisible(R.id.ll_first, false);
            helper.setVisible(R.id.ll_over, true);
        }
        helper.setText(R.id.tv_shangpinname, item.creditProductName);

        //商品图片 一张
        ImageView iv = helper.getView(R.id.iv_image1);
        Glide.with(mContext)
                .load(item.imageDetails+ AppConfig.IMG_SOURCE)
                .apply(new RequestOptions().placeholder(R.mipmap.deftofhand_product_details))
                .into(iv);
        //折扣图样
        ImageView iv2 = helper.getView(R.id.iv_image2);
        Glide.with(mContext)
                .load(item.priceImage+ AppConfig.IMG_SOURCE)
                .into(iv2);


        helper.setText(R.id.tv_xianliang, "限量" + item.initStockQuantity + "件");
        // remind 0 selects the red background and 1 the gray one; any other value leaves the
        // background as it was.
        if (item.remind == 0) {
            helper.getView(R.id.tv_see).setBackgroundResource(R.mipmap.deft_red);
        } else if (item.remind == 1) {
            helper.getView(R.id.tv_see).setBackgroundResource(R.mipmap.deftofhandgray);
        }
        helper.addOnClickListener(R.id.rl_get_address);
        helper.addOnClickListener(R.id.rl_item);
        helper.addRxDoubleOnClickListener(R.id.tv_see);
        helper.setText(R.id.tv_wakeup, item.remindNumber + "人想要");

        //积分-拍积豆额度计算
        LinearLayout  ll_pjc= (LinearLayout) helper.getView(R.id.ll_pjc);
        TextView tvPrice= (TextView) helper.getView(R.id.tvPrice);
        TextView tvJia= (TextView) helper.getView(R.id.tvJia);
        TextView tvCredit= (TextView) helper.getView(R.id.tvCredit);
        Tools.pcLayout(mContext,ll_pjc,tvPrice,tvJia,tvCredit,item.price,String.valueOf(item.credit));
    }
}
