/*
 * Binds credit-order rows for a list. convert fills one row from a CreditOrderPageDtoOut: the
 * product image, name, credit, cash price, market price and quantity are filled the same way for
 * every row. A status then chooses the status label, the order number, the two action buttons
 * (R.id.tv_1 and R.id.tv_2), the hint line R.id.text and the address block. The list-level
 * orderStatus given to the constructor picks the branch, and when it is 0 each row is branched on
 * its own item.orderStatus instead. The two cancellation strings from the constructor are the
 * hints for unpaid orders. Many taps are registered through addRxDoubleOnClickListener and not
 * handled here; only the store lookup and the phone call get listeners in this adapter.
 */
package com.zalmevik.consumer.ui.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.activity.StoreList1Activity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.utils.mfutils.toolsutils.ToolsUtils;
import com.talvodor.pmall.dto.CreditOrderPageDtoOut;

import java.math.BigDecimal;
import java.util.List;

/**
 * 描述:订单Adapter
 */

public class BoonOrderAdapter extends BaseQuickAdapter<CreditOrderPageDtoOut, BaseViewHolder> {
    /**
     * List-level status fixed at construction and read by the switch in convert on every bind. The
     * value 0 hands the choice to each item's own orderStatus. Values with no case (anything but
     * 0, 1, 4, 5, 8 and 13) leave only the shared product fields bound, so the status area keeps
     * whatever state it already had.
     */
    private int orderStatus;
    /**
     * Hint for an unpaid order that is not a seckill order, and for every row when the list status
     * is 1. The constructor overwrites this empty default with the caller's value, which is stored
     * as given.
     */
    private String payCancellDate = "";

    /**
     * Hint used instead of payCancellDate for an unpaid order whose seckill2Id is set and
     * non-zero. Only the per-item branch for status 1 reads it.
     */
    private String seckillCancellDate = "";

    /**
     * Keeps the list status and both hint strings for later binds. Nothing is checked here, so a
     * status the switch in convert does not handle simply leaves the status area unbound.
     */
    public BoonOrderAdapter(int layoutResId, List<CreditOrderPageDtoOut> data, int orderStatus, String payCancellDate, String seckillCancellDate) {
        super(layoutResId, data);
        this.orderStatus = orderStatus;
        this.payCancellDate = payCancellDate;
        this.seckillCancellDate = seckillCancellDate;
    }

    /**
     * Binds one row in two stages. The first stage sets the product image, name, credit, cash
     * price, market price and quantity, which every status shares. The second stage is the status
     * switch, which shows or hides the status label, order number, buttons, hint and address
     * block. Later calls override earlier ones on the same view, so the order of the stages and of
     * the calls inside each case decides what is finally shown.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final CreditOrderPageDtoOut item) {

        // The image URL is the product image with AppConfig.IMG_W400_AUADRATE appended. The same
        // mipmap is the placeholder while loading and the error image, so a failed load still
        // shows a picture in imageView2.
        Glide.with(mContext)
                .load(item.creditProductImage + AppConfig.IMG_W400_AUADRATE)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.custom4_boon_bitmap)
                        .error(R.mipmap.custom4_boon_bitmap))
                .into((ImageView) helper.getView(R.id.imageView2));
        helper.mfSetText(R.id.tv_name, item.creditProductName, "暂无");
        helper.mfSetText(R.id.tv_point, String.valueOf(item.credit), "0.00");
        // The cash price is shown as received. Whether it and its labels stay visible is decided
        // by the two checks that follow.
        helper.mfSetText(R.id.tv_renminbi, item.price, "0.00");
        helper.setTextSize(R.id.tv_renminbi, 2, 12, false);
        // A non-empty price first restores the cash view. The next block may hide it again when
        // the price is zero.
        if (!TextUtils.isEmpty(item.price)) {
            helper.getView(R.id.tv_renminbi).setVisibility(View.VISIBLE);
        }

        // Chooses between a credit-only layout and a credit-plus-cash layout. An empty or null
        // price skips this block entirely, so tv_yuan and tv_jifen keep whatever visibility and
        // text they already had.
        if (!TextUtils.isEmpty(item.price)) {
            // new BigDecimal parses the text exactly. A price such as "abc" or "1,000" throws
            // NumberFormatException and stops the bind of this row.
            BigDecimal price = new BigDecimal(item.price);
            // compareTo ignores scale where equals would not. A price of "0.00" parses with scale
            // 2, so equals(BigDecimal.ZERO) is false, but compareTo returns 0 and the row gets the
            // credit-only layout: the cash view and yuan label are hidden and the points label
            // reads " 积分" with no plus sign.
            if (price.compareTo(BigDecimal.ZERO) == 0) {
                helper.getView(R.id.tv_renminbi).setVisibility(View.GONE);
                helper.setVisible(R.id.tv_yuan, false);
                helper.setText(R.id.tv_point, String.valueOf(item.credit));
                helper.setText(R.id.tv_jifen, " 积分");
                helper.setVisible(R.id.tv_jifen, true);
                helper.setVisible(R.id.tv_point, true);
            } else {
                // Non-zero price: the points label ends with "+" so the row reads as points plus
                // cash, and the yuan label is shown next to the amount.
                helper.setText(R.id.tv_jifen, " 积分 +");
                helper.setVisible(R.id.tv_point, true);
                helper.setVisible(R.id.tv_jifen, true);
                helper.setVisible(R.id.tv_yuan, true);
            }
        }

        // Runs after the price block and overrides it. With a credit of 0 the points and their
        // label are hidden and only cash is shown. Example: credit 0 and price "12" first get " 积分
        // +" from the block above, then this hides tv_point and tv_jifen, leaving the cash view.
        if (item.credit == 0) {
            helper.setVisible(R.id.tv_point, false);
            helper.setVisible(R.id.tv_jifen, false);
            helper.setVisible(R.id.tv_renminbi, true);
            helper.setTextSize(R.id.tv_renminbi, 2, 12, false);
        }
        // The market price is wrapped in a label and a currency suffix before it is passed, so the
        // string given to mfSetText is never empty.
        helper.mfSetText(R.id.tv_store_price, "市场参考价： " + item.marketPrice + "元", "0.00");

        // The whole row container is registered through addRxDoubleOnClickListener. Taps on it,
        // like those on tv_1 and tv_2 registered the same way below, are not handled in this
        // adapter.
        helper.addRxDoubleOnClickListener(R.id.ll_main_parent);

        // Quantity is appended to a fixed label. For example, a quantity of 3 gives "数量 x 3".
        helper.mfSetText(R.id.tv_boon_number, "数量 x " + item.quantity, "数量 X 1");
        // The reject banner is hidden on every bind before the switch. Only the status-4 and
        // status-13 branches that find refundAudit equal to 2 show it again. Apart from the
        // completed-order case, no branch hides it, so without this reset its earlier state would
        // carry over.
        helper.setVisible(R.id.rl_order_reject, false);
        // 列表状态为0时按每条订单自身的状态显示
        switch (orderStatus) {
            case 0:
                // Each inner case sets the status label, order number, buttons and hint for one
                // item status. An item status outside 1 to 9 matches no case and leaves those
                // views as they were.
                switch (item.orderStatus) {
                    // Unpaid order. tv_1 is hidden and tv_2 becomes a pay button with white text
                    // on the filled background. The hint is one of the two cancellation strings
                    // from the constructor.
                    case 1:
                        helper.mfSetText(R.id.tv_order_number, "订单编号 " + item.sn, "");
                        helper.getView(R.id.tv_order_state).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_order_state, "待支付");
                        helper.setVisible(R.id.rl_state, true);

                        helper.getView(R.id.tv_1).setVisibility(View.GONE);
                        helper.getView(R.id.tv_2).setBackgroundDrawable(null);
                        // The background is cleared and then loaded from resources, and the text
                        // colour is set with it, so tv_2 does not keep the style another status
                        // gave it.
                        helper.getView(R.id.tv_2).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.custom4_boon_details_icon2));
                        helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.white));
                        helper.setVisible(R.id.tv_2, true);
                        helper.setText(R.id.tv_2, "立即支付");
                        helper.setVisible(R.id.text, true);
                        helper.addRxDoubleOnClickListener(R.id.tv_2);
                        // seckill2Id is checked for null before the comparison with 0, which
                        // unboxes it. A null or zero value selects payCancellDate.
                        if (item.seckill2Id != null && item.seckill2Id != 0) {
                            helper.setText(R.id.text, seckillCancellDate);
                        } else {
                            helper.setText(R.id.text, payCancellDate);
                        }
                        // Shows the action bar and hides the address block. Every inner case sets
                        // this pair, except the status-4 case when companyId is 2.
                        helper.setVisible(R.id.rl_bottom, true);
                        helper.setVisible(R.id.rl_BottomAddress, false);
                        break;
                    // Cancelled by the user. This case shares its layout with case 3 (pink status,
                    // grey-bordered delete button with black text) and differs only in the hint
                    // text.
                    case 2:
                        helper.setVisible(R.id.rl_state, true);
                        helper.setVisible(R.id.tv_order_state, true);
                        helper.setText(R.id.tv_order_state, "已取消");
                        helper.mfSetText(R.id.tv_order_number, "订单编号 " + item.sn, "");
                        helper.setTextColor(R.id.tv_order_state, mContext.getResources().getColor(R.color.pink));
                        helper.setVisible(R.id.tv_order_number, true);
                        helper.getView(R.id.tv_1).setVisibility(View.GONE);
                        helper.setVisible(R.id.tv_order_state, true);
                        helper.setText(R.id.tv_order_state, "已取消");
                        helper.setVisible(R.id.tv_2, true);
                        helper.getView(R.id.tv_2).setBackgroundDrawable(null);
                        helper.getView(R.id.tv_2).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_custom4_icon_border_gray));
                        helper.setText(R.id.tv_2, "删除订单");
                        helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.black));
                        helper.setVisible(R.id.text, true);
                        helper.setText(R.id.text, "您已取消订单");
                        helper.addRxDoubleOnClickListener(R.id.tv_2);

                        helper.setVisible(R.id.rl_bottom, true);
                        helper.setVisible(R.id.rl_BottomAddress, false);

                        break;
                    // Cancelled because payment did not arrive in time, as the hint text says.
                    // Otherwise it is identical to case 2.
                    case 3:
                        helper.setVisible(R.id.rl_state, true);
                        helper.setVisible(R.id.tv_order_state, true);
                        helper.setText(R.id.tv_order_state, "已取消");
                        helper.mfSetText(R.id.tv_order_number, "订单编号 " + item.sn, "");
                        helper.setTextColor(R.id.tv_order_state, mContext.getResources().getColor(R.color.pink));
                        helper.setVisible(R.id.tv_order_number, true);
                        helper.getView(R.id.tv_1).setVisibility(View.GONE);
                        helper.setVisible(R.id.tv_order_state, true);
                        helper.setText(R.id.tv_order_state, "已取消");
                        helper.setVisible(R.id.tv_2, true);
                        helper.getView(R.id.tv_2).setBackgroundDrawable(null);
                        helper.getView(R.id.tv_2).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_custom4_icon_border_gray));
                        helper.setText(R.id.tv_2, "删除订单");
                        helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.black));
                        helper.setVisible(R.id.text, true);
                        helper.setText(R.id.text, "24小时未付款超时取消");
                        helper.addRxDoubleOnClickListener(R.id.tv_2);

                        helper.setVisible(R.id.rl_bottom, true);
                        helper.setVisible(R.id.rl_BottomAddress, false);
                        break;
                    // Paid and not yet used. The use and find-store buttons are styled and given
                    // text but left hidden, and the hint is AppConfig.abolishDate. tv_1 goes
                    // through addRxDoubleOnClickListener, while tv_2 gets its own listener.
                    case 4:
                        helper.setVisible(R.id.rl_state, true);
                        helper.setVisible(R.id.tv_order_state, true);
                        helper.setText(R.id.tv_order_state, "待使用");
                        helper.mfSetText(R.id.tv_order_number, "订单编号 " + item.sn, "");

                        helper.getView(R.id.tv_1).setBackgroundDrawable(null);
                        helper.getView(R.id.tv_1).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.custom4_boon_details_icon2));
                        helper.setTextColor(R.id.tv_1, mContext.getResources().getColor(R.color.white));

                        helper.getView(R.id.tv_2).setBackgroundDrawable(null);
                        helper.getView(R.id.tv_2).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.custom4_boon_details_icon2));
                        helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.white));

                        helper.setVisible(R.id.tv_1, false);
                        helper.setText(R.id.tv_1, "立即使用");
                        helper.setVisible(R.id.tv_2, false);
                        helper.setText(R.id.tv_2, "查找店铺");
                        helper.setVisible(R.id.text, true);
                        // AppConfig.abolishDate is read at bind time, so a new value shows on the
                        // next bind of the row.
                        helper.setText(R.id.text, AppConfig.abolishDate);
                        helper.addRxDoubleOnClickListener(R.id.tv_1);
                        // A new listener is attached on each bind and captures this row's final
                        // item parameter. The store list therefore opens for the creditProductId
                        // of the order currently shown, not that of an earlier order.
                        helper.getView(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                StoreList1Activity.actionStart(mContext, item.creditProductId);
                            }
                        });
                        // Only a refundAudit equal to 2 reveals the reject banner. Null or any
                        // other value leaves it hidden.
                        if (item.refundAudit != null && item.refundAudit == 2) {
                            helper.setVisible(R.id.rl_order_reject, true);
                        }
                        // A companyId equal to 2 switches the row to a shipping layout: the status
                        // text becomes "待发货", the action bar is hidden, and the receiving address
                        // is shown in its place.
                        if (((long) item.companyId) == (long) 2) {
                            helper.setText(R.id.tv_order_state, "待发货");
                            helper.setVisible(R.id.rl_bottom, false);
                            helper.setVisible(R.id.rl_BottomAddress, true);
                            // Overrides the setVisible just above. An empty or null
                            // receivingAddress hides the block again, so the address area appears
                            // only when there is an address.
                            helper.getView(R.id.rl_BottomAddress).setVisibility(TextUtils.isEmpty(item.receivingAddress) ? View.GONE : View.VISIBLE);
                            SpannableString ss = new SpannableString("收货地址:" + item.receivingAddress);    //设置收货地址文字颜色，标签设为黑色，地址设为灰色
                            // The label "收货地址:" is five characters, four plus the colon. Indices 0
                            // to 5 cover the label and 5 to the end cover the address, so changing
                            // the label text means changing these bounds too. With a null address
                            // the text ends in "null", but the block is already hidden in that
                            // case.
                            ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_black_333333)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_grey_666666)), 5, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            helper.setText(R.id.tv_address, ss);
                        } else {
                            helper.setVisible(R.id.rl_bottom, true);
                            helper.setVisible(R.id.rl_BottomAddress, false);
                        }
                        break;
                    // Awaiting review. Only tv_2 is shown, as a review button, and the hint states
                    // the review reward. Several views are set more than once in this case; for
                    // each one, the last call in the case decides what shows.
                    case 5:
                        helper.setVisible(R.id.tv_order_number, true);
                        if (TextUtils.isEmpty(item.sn)) {
                            helper.getView(R.id.rl_state).setVisibility(View.GONE);
                        }
                        helper.setVisible(R.id.tv_order_number, true);
                        helper.setText(R.id.tv_order_number, "订单编号 " + item.sn);
                        helper.getView(R.id.tv_order_state).setVisibility(View.GONE);
                        helper.getView(R.id.tv_1).setVisibility(View.GONE);

                        helper.getView(R.id.tv_2).setBackgroundDrawable(null);
                        helper.getView(R.id.tv_2).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.custom4_boon_details_icon2));
                        helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.white));
                        helper.setVisible(R.id.tv_2, true);
                        helper.setText(R.id.tv_2, "立即评价");
                        helper.setVisible(R.id.text, true);
                        // returnCredit drives the hint in three ways. A non-zero value gives
                        // "评价就送N积分", so 50 gives "评价就送50积分". Null gives "请尽快进行评价". Zero also gets
                        // that text first, but the check below then hides the hint line.
                        if (item.returnCredit != null && item.returnCredit != 0) {
                            helper.setText(R.id.text, "评价就送" + item.returnCredit + "积分");
                        } else {
                            helper.setText(R.id.text, "请尽快进行评价");
                        }

                        if (item.returnCredit != null && item.returnCredit == 0) {
                            helper.setVisible(R.id.text, false);
                        }
                        helper.addRxDoubleOnClickListener(R.id.tv_2);
                        helper.setVisible(R.id.rl_state, true);
                        helper.setVisible(R.id.tv_order_state, true);
                        helper.setText(R.id.tv_order_state, "待评价");
                        helper.mfSetText(R.id.tv_order_number, "订单编号 " + item.sn, "");
                        helper.setVisible(R.id.rl_bottom, true);
                        helper.setVisible(R.id.rl_BottomAddress, false);
                        break;
                    // Completed order. The delete button is styled but left hidden, the hint reads
                    // "订单已完成", and this is the one branch that also hides the reject banner
                    // itself.
                    case 6:
                        helper.setTextColor(R.id.tv_order_state, mContext.getResources().getColor(R.color.pink));
                        helper.setVisible(R.id.tv_order_number, true);
                        helper.mfSetText(R.id.tv_order_number, "订单编号 " + item.sn, "");
                        helper.getView(R.id.tv_1).setVisibility(View.GONE);

                        helper.setVisible(R.id.tv_order_state, true);
                        helper.setVisible(R.id.tv_2, false);
                        helper.getView(R.id.tv_2).setBackgroundDrawable(null);
                        helper.getView(R.id.tv_2).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_custom4_icon_border_gray));
                        helper.setText(R.id.tv_2, "删除订单");
                        helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.black));
                        helper.setVisible(R.id.text, true);
                        helper.setText(R.id.text, "订单已完成");
                        helper.addRxDoubleOnClickListener(R.id.tv_2);
                        helper.setVisible(R.id.rl_state, true);
                        helper.setVisible(R.id.tv_order_state, true);
                        helper.setText(R.id.tv_order_state, "已完成");
                        helper.mfSetText(R.id.tv_order_number, "订单编号 " + item.sn, "");
                        helper.setVisible(R.id.rl_bottom, true);
                        helper.setVisible(R.id.rl_order_reject, false);
                        helper.setVisible(R.id.rl_BottomAddress, false);
                        break;
                    // Voided order. tv_1 becomes a contact button and tv_2 a delete button. tv_2's
                    // text colour is set to pink here and to black further down, and the later
                    // call wins.
                    case 7:
                        helper.getView(R.id.tv_1).setBackgroundDrawable(null);
                        helper.getView(R.id.tv_1).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.custom4_icon_pink));
                        helper.setTextColor(R.id.tv_1, mContext.getResources().getColor(R.color.pink));

                        helper.getView(R.id.tv_2).setBackgroundDrawable(null);
                        helper.getView(R.id.tv_2).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.custom4_icon_gray));
                        helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.pink));

                        helper.setVisible(R.id.tv_1, true);
                        helper.setText(R.id.tv_1, "联系客服");
                        helper.setVisible(R.id.tv_2, true);
                        // Calls AppConfig.phone400 through ToolsUtils.callPhone. The adapter's
                        // context is cast to Activity, so it must be one or the tap throws
                        // ClassCastException.
                        helper.getView(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToolsUtils.callPhone((Activity) mContext, AppConfig.phone400);
                            }
                        });

                        helper.setText(R.id.tv_2, "删除订单");
                        helper.setVisible(R.id.text, true);
                        helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.black));
                        helper.addRxDoubleOnClickListener(R.id.tv_2);
                        helper.setText(R.id.text, "超期作废,请联系客服");

                        helper.setVisible(R.id.rl_state, true);
                        helper.setVisible(R.id.tv_order_state, true);
                        helper.setText(R.id.tv_order_state, "已作废");
                        helper.mfSetText(R.id.tv_order_number, "订单编号 " + item.sn, "");
                        helper.setVisible(R.id.rl_bottom, true);
                        helper.setVisible(R.id.rl_BottomAddress, false);
                        break;
                    // Refund pending. tv_1 offers to cancel the refund and tv_2 to contact
                    // support, and both are registered for click handling. The status label reads
                    // "退款中".
                    case 8:

                        helper.getView(R.id.tv_1).setBackgroundDrawable(null);
                        helper.getView(R.id.tv_1).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.custom4_boon_details_icon2));
                        helper.setTextColor(R.id.tv_1, mContext.getResources().getColor(R.color.white));

                        helper.getView(R.id.tv_2).setBackgroundDrawable(null);
                        helper.getView(R.id.tv_2).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_custom4_icon_border));
                        helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.pink));

                        helper.setVisible(R.id.tv_1, true);
                        helper.setText(R.id.tv_1, "取消退款");
                        helper.setVisible(R.id.tv_2, true);
                        helper.addRxDoubleOnClickListener(R.id.tv_1);
                        helper.addRxDoubleOnClickListener(R.id.tv_2);
                        helper.setText(R.id.tv_2, "联系客服");


                        // While the refund is under review, the hint says so. Once refundAudit is
                        // 1, the text changes to a refund-in-progress message and the cancel
                        // button is hidden. A null refundAudit keeps the review text.
                        if (item.orderStatus == 8) {
                            helper.setVisible(R.id.text, true);
                            helper.setText(R.id.text, "退款审核中,请耐心等待");
                            if (item.refundAudit != null && item.refundAudit == 1) {
                                helper.setText(R.id.text, "退款中，请耐心等待");
                                helper.setVisible(R.id.tv_1, false);
                            }
                        }
                        if (item.orderStatus == 9) {
                            helper.setVisible(R.id.text, true);
                            if (Double.valueOf(item.credit) == 0d) {
                                helper.setVisible(R.id.text, true);
                                helper.setText(R.id.text, "退款已完成" + item.price + "元");
                            } else if (TextUtils.isEmpty(item.price) || Double.valueOf(item.price) == 0d) {
                                helper.setVisible(R.id.text, true);
                                helper.setText(R.id.text, "退款已完成" + item.credit + "积分");
                            } else {
                                helper.setVisible(R.id.text, true);
                                helper.setText(R.id.text, "退款完成:" + item.totalCredit + "积分+" + item.totalAmount + "元");
                            }
                        }
                        helper.setVisible(R.id.rl_state, true);
                        helper.setVisible(R.id.tv_order_state, true);
                        helper.setText(R.id.tv_order_state, "退款中");
                        helper.mfSetText(R.id.tv_order_number, "订单编号 " + item.sn, "");
                        helper.setVisible(R.id.rl_bottom, true);
                        helper.setVisible(R.id.rl_BottomAddress, false);

                        break;

                    // Refunded. The button styling matches case 8, but the status reads "已退款". The
                    // status label hidden at the top of this case is shown again further down, and
                    // tv_1 is hidden by the check below.
                    case 9:

                        helper.mfSetText(R.id.tv_order_number, "订单编号 " + item.sn, "");
                        helper.getView(R.id.tv_order_state).setVisibility(View.GONE);

                        helper.getView(R.id.tv_1).setBackgroundDrawable(null);
                        helper.getView(R.id.tv_1).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.custom4_boon_details_icon2));
                        helper.setTextColor(R.id.tv_1, mContext.getResources().getColor(R.color.white));

                        helper.getView(R.id.tv_2).setBackgroundDrawable(null);
                        helper.getView(R.id.tv_2).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_custom4_icon_border));
                        helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.pink));

                        helper.setVisible(R.id.tv_1, true);
                        helper.setText(R.id.tv_1, "取消退款");
                        helper.setVisible(R.id.tv_2, true);
                        helper.addRxDoubleOnClickListener(R.id.tv_1);
                        helper.addRxDoubleOnClickListener(R.id.tv_2);
                        helper.setText(R.id.tv_2, "联系客服");


                        if (item.orderStatus == 8) {
                            helper.setVisible(R.id.text, true);
                            helper.setText(R.id.text, "退款审核中,请耐心等待");
                            if (item.refundAudit != null && item.refundAudit == 1) {
                                helper.setText(R.id.text, "退款中，请耐心等待");
                                helper.setVisible(R.id.tv_1, false);
                            }
                        }
                        // The refund summary is chosen by what was paid. Credit 0 and price "30"
                        // gives "退款已完成30元". Credit 200 with an empty or zero price gives
                        // "退款已完成200积分". Credit 200 and price "30" gives the combined line, which
                        // is built from totalCredit and totalAmount rather than credit and price.
                        if (item.orderStatus == 9) {
                            helper.setVisible(R.id.tv_1, false);
                            helper.setVisible(R.id.text, true);
                            if (Double.valueOf(item.credit) == 0d) {
                                helper.setVisible(R.id.text, true);
                                helper.setText(R.id.text, "退款已完成" + item.price + "元");
                            } else if (TextUtils.isEmpty(item.price) || Double.valueOf(item.price) == 0d) {
                                helper.setVisible(R.id.text, true);
                                helper.setText(R.id.text, "退款已完成" + item.credit + "积分");
                            } else {
                                helper.setVisible(R.id.text, true);
                                helper.setText(R.id.text, "退款完成:" + item.totalCredit + "积分+" + item.totalAmount + "元");
                            }
                        }
                        helper.setVisible(R.id.rl_state, true);
                        helper.setVisible(R.id.tv_order_state, true);
                        helper.setText(R.id.tv_order_state, "已退款");
                        helper.mfSetText(R.id.tv_order_number, "订单编号 " + item.sn, "");
                        helper.setVisible(R.id.rl_bottom, true);
                        helper.setVisible(R.id.rl_BottomAddress, false);
                        break;
                }

                break;
            // List of unpaid orders. The pay button matches the per-item case 1, but the hint is
            // always payCancellDate with no seckill check, and the status label is hidden although
            // its text is set.
            case 1:
                helper.getView(R.id.tv_1).setVisibility(View.GONE);

                helper.getView(R.id.tv_2).setBackgroundDrawable(null);
                helper.getView(R.id.tv_2).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.custom4_boon_details_icon2));
                helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.white));
                helper.setText(R.id.tv_2, "立即支付");
                helper.addRxDoubleOnClickListener(R.id.tv_2);
                helper.setText(R.id.text, payCancellDate);

                helper.setVisible(R.id.rl_state, true);
                helper.setVisible(R.id.tv_order_state, false);
                helper.setText(R.id.tv_order_state, "待支付");
                helper.mfSetText(R.id.tv_order_number, "订单编号 " + item.sn, "");
                helper.setVisible(R.id.rl_bottom, true);
                helper.setVisible(R.id.rl_BottomAddress, false);
                break;
            // List of paid, unused orders. Both buttons are styled and given text and listeners
            // but stay hidden, and the status label is made visible. Unlike the per-item case 4
            // there is no companyId check, the address block is always hidden, and rl_bottom is
            // not set in this branch.
            case 4:

                helper.setVisible(R.id.tv_1, false);
                helper.setVisible(R.id.tv_2, false);

                helper.getView(R.id.tv_1).setBackgroundDrawable(null);
                helper.getView(R.id.tv_1).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.custom4_boon_details_icon2));
                helper.setTextColor(R.id.tv_1, mContext.getResources().getColor(R.color.white));

                helper.getView(R.id.tv_2).setBackgroundDrawable(null);
                helper.getView(R.id.tv_2).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.custom4_boon_details_icon2));
                helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.white));

                helper.setText(R.id.tv_1, "立即使用");
                helper.setText(R.id.tv_2, "查找店铺");
                helper.addRxDoubleOnClickListener(R.id.tv_1);
                helper.setText(R.id.text, AppConfig.abolishDate);
                // Like the other store listeners, this opens StoreList1Activity for the
                // creditProductId of this row's item.
                helper.getView(R.id.tv_2).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        StoreList1Activity.actionStart(mContext, item.creditProductId);
                    }
                });
                helper.setVisible(R.id.rl_state, true);
                helper.setVisible(R.id.tv_order_state, true);
                helper.mfSetText(R.id.tv_order_number, "订单编号 " + item.sn, "");

                if (item.refundAudit != null && item.refundAudit == 2) {
                    helper.setVisible(R.id.rl_order_reject, true);
                }

                helper.setVisible(R.id.rl_BottomAddress, false);
                break;
            // List of orders awaiting review. It follows the per-item case 5 without setting a
            // status text, and the hint follows the same returnCredit rules: a non-zero reward is
            // named, null gets the generic request, and zero hides the line.
            case 5:
                helper.getView(R.id.tv_1).setVisibility(View.GONE);

                helper.getView(R.id.tv_2).setBackgroundDrawable(null);
                helper.getView(R.id.tv_2).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.custom4_boon_details_icon2));
                helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.white));
                helper.setText(R.id.tv_2, "立即评价");
                helper.addRxDoubleOnClickListener(R.id.tv_2);
                if (item.returnCredit != null && item.returnCredit != 0) {
                    helper.setText(R.id.text, "评价就送" + item.returnCredit + "积分");
                } else {
                    helper.setText(R.id.text, "请尽快进行评价");
                }

                if (item.returnCredit != null && item.returnCredit == 0) {
                    helper.setVisible(R.id.text, false);
                }
                helper.setVisible(R.id.rl_state, true);
                helper.setVisible(R.id.tv_order_state, true);
                helper.mfSetText(R.id.tv_order_number, "订单编号 " + item.sn, "");
                helper.setVisible(R.id.rl_bottom, true);
                helper.setVisible(R.id.rl_BottomAddress, false);

                break;
            // List of refund orders. Both buttons use the pink-bordered style with pink text, and
            // the two checks below adjust the hint and tv_1 for items in status 8 and status 9.
            case 8:

                helper.getView(R.id.tv_1).setBackgroundDrawable(null);
                helper.getView(R.id.tv_1).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_custom4_icon_border));
                helper.setTextColor(R.id.tv_1, mContext.getResources().getColor(R.color.pink));

                helper.getView(R.id.tv_2).setBackgroundDrawable(null);
                helper.getView(R.id.tv_2).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_custom4_icon_border));
                helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.pink));

                helper.setText(R.id.tv_1, "取消退款");
                helper.setText(R.id.tv_2, "联系客服");

                helper.setVisible(R.id.tv_1, true);
                helper.setVisible(R.id.tv_2, true);
                helper.addRxDoubleOnClickListener(R.id.tv_2);
                helper.addRxDoubleOnClickListener(R.id.tv_1);


                // Same review and in-progress texts as the per-item refund case. An item in any
                // other status leaves the hint text as it was.
                if (item.orderStatus == 8) {
                    helper.setText(R.id.text, "退款审核中,请耐心等待");
                    helper.setVisible(R.id.text, true);
                    if (item.refundAudit != null && item.refundAudit == 1) {
                        helper.setText(R.id.text, "退款中，请耐心等待");
                        helper.setVisible(R.id.tv_1, false);
                    }
                }
                if (item.orderStatus == 9) {
                    helper.setVisible(R.id.tv_1, false);
                    // price is parsed only when credit is non-zero. In that case a null or empty
                    // price counts as zero and a non-numeric one throws
                    // NumberFormatException.
                    if (Double.valueOf(item.credit) == 0d) {
                        helper.setVisible(R.id.text, true);
                        helper.setText(R.id.text, "退款已完成" + item.price + "元");
                    } else if (TextUtils.isEmpty(item.price) || Double.valueOf(item.price) == 0d) {
                        helper.setVisible(R.id.text, true);
                        helper.setText(R.id.text, "退款已完成" + item.credit + "积分");
                    } else {
                        helper.setVisible(R.id.text, true);
                        helper.setText(R.id.text, "退款完成:" + item.totalCredit + "积分+" + item.totalAmount + "元");
                    }
                }
                helper.setVisible(R.id.rl_state, true);
                helper.setVisible(R.id.tv_order_state, true);
                helper.mfSetText(R.id.tv_order_number, "订单编号 " + item.sn, "");

                helper.setVisible(R.id.rl_bottom, true);
                helper.setVisible(R.id.rl_BottomAddress, false);
                break;
            // Mirrors the per-item status-4 branch: hidden use and find-store buttons, the store
            // listener, the reject banner check and the companyId 2 address layout. Unlike that
            // branch, it sets no status text and does not touch the status label's visibility.
            case 13:

                helper.mfSetText(R.id.tv_order_number, "订单编号 " + item.sn, "");

                helper.getView(R.id.tv_1).setBackgroundDrawable(null);
                helper.getView(R.id.tv_1).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.custom4_boon_details_icon2));
                helper.setTextColor(R.id.tv_1, mContext.getResources().getColor(R.color.white));

                helper.getView(R.id.tv_2).setBackgroundDrawable(null);
                helper.getView(R.id.tv_2).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.custom4_boon_details_icon2));
                helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.white));

                helper.setVisible(R.id.tv_1, false);
                helper.setText(R.id.tv_1, "立即使用");
                helper.setVisible(R.id.tv_2, false);
                helper.setText(R.id.tv_2, "查找店铺");
                helper.setVisible(R.id.text, true);
                helper.setText(R.id.text, AppConfig.abolishDate);
                helper.addRxDoubleOnClickListener(R.id.tv_1);
                helper.getView(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StoreList1Activity.actionStart(mContext, item.creditProductId);
                    }
                });
                if (item.refundAudit != null && item.refundAudit == 2) {
                    helper.setVisible(R.id.rl_order_reject, true);
                }
                // As in the per-item branch, companyId 2 shows the address block in place of the
                // action bar, and the block is hidden again when receivingAddress is empty.
                if (((long) item.companyId) == (long) 2) {
                    helper.setVisible(R.id.rl_bottom, false);
                    helper.setVisible(R.id.rl_BottomAddress, true);
                    helper.getView(R.id.rl_BottomAddress).setVisibility(TextUtils.isEmpty(item.receivingAddress) ? View.GONE : View.VISIBLE);
                    SpannableString ss = new SpannableString("收货地址:" + item.receivingAddress);    //设置收货地址文字颜色，标签设为黑色，地址设为灰色
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_black_333333)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_grey_666666)), 5, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_address, ss);
                } else {
                    helper.setVisible(R.id.rl_bottom, true);
                    helper.setVisible(R.id.rl_BottomAddress, false);
                }


                break;
        }

    }

    /**
     * Delegates unchanged to BaseQuickAdapter, so the result is whatever the base class computes
     * for the item.
     */
    @Override
    public int getParentPosition(CreditOrderPageDtoOut item) {
        return super.getParentPosition(item);
    }


}
