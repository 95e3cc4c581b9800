/*
 * Binds one points-exchange order per row: product, points and cash price, quantity, image, then a
 * status label, status note and up to two action buttons chosen by orderStatus. Each bind first
 * hides the status views and buttons, then shows only those the order's status needs.
 * orderConfigData supplies the note text for statuses 1 and 2, and isFromAll decides whether the
 * status label is visible. Clicks on the row and on both buttons are registered for the owning
 * screen to handle by view id.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.CreditOrderExpressPageDtoOut;
import com.talvodor.pmall.dto.CreditOrderExpressUnifiedParameterDtoOut;

import java.util.List;

/**
 * 兑换-订单
 *
 */

public class Custom4MailOrderAdapter extends BaseQuickAdapter<CreditOrderExpressPageDtoOut, BaseViewHolder> {

    /**
     * Starts false and can only be turned on through setFromAll; while true, every bound row shows
     * its status label.
     */
    private boolean isFromAll = false;
    //待支付和待发货会用到项目中配置的数据
    private CreditOrderExpressUnifiedParameterDtoOut orderConfigData;

    /**
     * orderConfigData is read when an order with status 1 or 2 is bound, so it must be non-null
     * for lists that can hold such orders.
     */
    public Custom4MailOrderAdapter(int layoutResId, List<CreditOrderExpressPageDtoOut> data, CreditOrderExpressUnifiedParameterDtoOut orderConfigData) {
        super(layoutResId, data);
        this.orderConfigData = orderConfigData;
    }

    /**
     * One-way switch: nothing here resets it. notifyDataSetChanged rebinds every visible row so
     * the status label appears at once.
     */
    public void setFromAll() {
        isFromAll = true;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditOrderExpressPageDtoOut item) {

        // sn, creditProductName, credit and price are joined to strings, so a null field shows as
        // the text "null".
        helper.setText(R.id.tv_order_number, "订单编号 " + item.sn);
        helper.setText(R.id.tv_name, "" + item.creditProductName);
        helper.setText(R.id.tv_point, "" + item.credit);
        helper.setText(R.id.tv_renminbi, "" + item.price);
        helper.setText(R.id.tv_store_price, "市场参考价：" + item.marketPrice + "元");
        helper.setText(R.id.tv_boon_number, "数量×" + item.quantity);

        // parseDouble throws on a null or non-numeric price. Any form of zero ("0", "0.00") counts
        // as free: the yuan amount is hidden and the points suffix loses its trailing " + ".
        if (Double.parseDouble(item.price) == 0) {
            helper.getView(R.id.tv_yuan).setVisibility(View.GONE);
            helper.getView(R.id.tv_renminbi).setVisibility(View.GONE);
            helper.setText(R.id.tv_jifen, " 积分");
        } else {
            helper.getView(R.id.tv_yuan).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_renminbi).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_jifen, " 积分 + ");
        }

        // Runs after the price check, so with credit 0 and price "5" only the cash price stays.
        // With both at zero, points, suffix, yuan amount and yuan sign are all hidden.
        if (item.credit == 0) {
            helper.getView(R.id.tv_point).setVisibility(View.GONE);
            helper.getView(R.id.tv_jifen).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_point).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_jifen).setVisibility(View.VISIBLE);
        }

        //图标地址
        String imgUrl = item.creditProductImage + AppConfig.IMG_W400_AUADRATE;
        //商品图片
        Glide.with(mContext)
                .load(imgUrl)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.custom4_boon_bitmap)
                        .error(R.mipmap.custom4_boon_bitmap))
                .into((ImageView) helper.getView(R.id.imageView2));

        //状态
        helper.getView(R.id.tv_order_state).setVisibility(View.GONE);
        //状态说明
        helper.getView(R.id.text).setVisibility(View.GONE);
        //按钮
        helper.getView(R.id.tv_1).setVisibility(View.GONE);
        // Rows are recycled, so these resets keep a row that last showed, say, a status-3 order
        // from keeping its second button. An orderStatus outside 1 to 6 leaves label text, note
        // and both buttons in this hidden state.
        helper.getView(R.id.tv_2).setVisibility(View.GONE);

        // The status label appears only in the all-orders list. The note and buttons below are
        // shown whatever this flag is.
        if (isFromAll) {
            helper.getView(R.id.tv_order_state).setVisibility(View.VISIBLE);
        }

        //1、待支付
        if (item.orderStatus == 1) {
            helper.setText(R.id.tv_order_state, "待支付");
            helper.getView(R.id.text).setVisibility(View.VISIBLE);
            // A null or zero seckill2Id marks an ordinary order and picks payCancellDate; any
            // other id picks the seckill cancel note.
            if (item.seckill2Id != null && item.seckill2Id != 0) {
                helper.setText(R.id.text, orderConfigData.seckillCancellDate);
            } else {
                helper.setText(R.id.text, orderConfigData.payCancellDate);
            }
            helper.getView(R.id.tv_1).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_1, "立即支付");
            helper.setTextColor(R.id.tv_1, ContextCompat.getColor(mContext, R.color.white));
            helper.setBackgroundRes(R.id.tv_1, R.drawable.order_all_pink);
        }

        //2、待发货
        if (item.orderStatus == 2) {
            helper.setText(R.id.tv_order_state, "待发货");
            helper.getView(R.id.text).setVisibility(View.VISIBLE);
            // Same seckill test as for unpaid orders, choosing between the two delivery notes from
            // the shared config.
            if (item.seckill2Id != null && item.seckill2Id != 0) {
                helper.setText(R.id.text, orderConfigData.seckillDeliverGoodsDate);
            } else {
                helper.setText(R.id.text, orderConfigData.deliverGoodsDate);
            }
            helper.getView(R.id.tv_1).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_1, "联系客服");
            helper.setTextColor(R.id.tv_1, ContextCompat.getColor(mContext, R.color.pink));
            helper.setBackgroundRes(R.id.tv_1, R.drawable.order_white_pink);
        }

        //3、待收货
        if (item.orderStatus == 3) {
            helper.setText(R.id.tv_order_state, "待收货");
            helper.getView(R.id.text).setVisibility(View.VISIBLE);
            // The tracking number is appended directly after the label with no separator.
            helper.setText(R.id.text, "运单号" + item.trackingNo);
            helper.getView(R.id.tv_1).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_1, "查看物流");
            helper.setTextColor(R.id.tv_1, ContextCompat.getColor(mContext, R.color.white));
            helper.setBackgroundRes(R.id.tv_1, R.drawable.order_all_pink);
            // Status 3 is the only case that shows the second button; every other status leaves it
            // hidden from the reset above.
            helper.getView(R.id.tv_2).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_2, "确认收货");
            helper.setTextColor(R.id.tv_2, ContextCompat.getColor(mContext, R.color.white));
            helper.setBackgroundRes(R.id.tv_2, R.drawable.order_all_pink);
        }

        //4、待评价
        if (item.orderStatus == 4) {
            helper.setText(R.id.tv_order_state, "待评价");
            helper.getView(R.id.text).setVisibility(View.VISIBLE);
            // Null and 0 both give the generic prompt. A returnCredit of 20 gives "评价就送20积分".
            if (item.returnCredit == null || item.returnCredit == 0) {
                helper.setText(R.id.text, "快去评价吧~");
            } else {
                helper.setText(R.id.text, "评价就送" + item.returnCredit + "积分");
            }
            helper.getView(R.id.tv_1).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_1, "立即评价");
            helper.setTextColor(R.id.tv_1, ContextCompat.getColor(mContext, R.color.white));
            helper.setBackgroundRes(R.id.tv_1, R.drawable.order_all_pink);
        }

        //5、已完成
        if (item.orderStatus == 5) {
            helper.setText(R.id.tv_order_state, "已完成");
            helper.getView(R.id.text).setVisibility(View.VISIBLE);
            helper.setText(R.id.text, "订单已完成");
            helper.getView(R.id.tv_1).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_1, "删除订单");
            // This setVisible call comes right after the button was made visible, so the later
            // call decides its final visibility for completed orders. Status 6 has no such call.
            helper.setVisible(R.id.tv_1, false);
            helper.setTextColor(R.id.tv_1, ContextCompat.getColor(mContext, R.color.black_222222));
            helper.setBackgroundRes(R.id.tv_1, R.drawable.order_white_gray);
        }

        //6、已取消
        if (item.orderStatus == 6) {
            helper.setText(R.id.tv_order_state, "已取消");
            helper.getView(R.id.text).setVisibility(View.VISIBLE);
            helper.setText(R.id.text, "订单已取消");
            helper.getView(R.id.tv_1).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_1, "删除订单");
            helper.setTextColor(R.id.tv_1, ContextCompat.getColor(mContext, R.color.black_333333));
            helper.setBackgroundRes(R.id.tv_1, R.drawable.order_white_gray);
        }


        // Registered on every bind whatever the status, so the listener must tell the row and the
        // two buttons apart by view id.
        helper.addOnClickListener(R.id.ll_main_parent);
        helper.addOnClickListener(R.id.tv_1);
        helper.addOnClickListener(R.id.tv_2);
    }
}
