/*
 * Binds each row of the user's flash-sale orders to the fixed deft_of_hand_all_list_item layout:
 * product image with a fallback, discount image, product name, price/credit block, and an action
 * button. The button's text depends on the order's type and orderStatus. Clicks on the button are
 * registered on the holder. tv_tip is made visible only for a type 1 order in status 2 whose
 * isShare is null or 0.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.utils.Tools;
import com.talvodor.pmall.dto.CustomerSeckillAllPageDtoOut;

import java.util.List;

public class DeftOfHandKillAdapter extends BaseQuickAdapter<CustomerSeckillAllPageDtoOut, BaseViewHolder> {

    public DeftOfHandKillAdapter(List<CustomerSeckillAllPageDtoOut> data) {
        super(R.layout.deft_of_hand_all_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerSeckillAllPageDtoOut item) {
        //商品图片 一张
        if(!TextUtils.isEmpty(item.productImage)){
            // Both images load their URL with the IMG_W450 suffix appended.
            Glide.with(mContext)
                    .load(item.productImage+ AppConfig.IMG_W450)
                    .into((ImageView) helper.getView(R.id.iv_image1));
        }else{
            // With no productImage, a fallback background is set and any earlier image on this
            // view is cleared.
            Glide.with(mContext)
                    .load((String) null)
                    .into((ImageView) helper.getView(R.id.iv_image1));
            helper.getView(R.id.iv_image1).setBackgroundResource(R.mipmap.default_deft_of_hand_list);
        }
        //折扣图样
        Glide.with(mContext)
                .load(item.priceImage+ AppConfig.IMG_W450)
                .into((ImageView) helper.getView(R.id.iv_image2));

        helper.setText(R.id.tv_productName, item.productName)
                .addOnClickListener(R.id.tv_button);

        //积分-拍积豆额度计算
        LinearLayout  ll_pjc= (LinearLayout) helper.getView(R.id.ll_pjc);
        TextView tvPrice= (TextView) helper.getView(R.id.tvPrice);
        TextView tvJia= (TextView) helper.getView(R.id.tvJia);
        TextView tvCredit= (TextView) helper.getView(R.id.tvCredit);
        // Tools.pcLayout gets the price and the credit as text and fills the price, plus-sign and
        // credit views inside ll_pjc.
        Tools.pcLayout(mContext,ll_pjc,tvPrice,tvJia,tvCredit,item.price,String.valueOf(item.credit));

        // Type 0 mapping: status 1 shows pending payment; 2, 3, 6 and 7 show delete order; 4 shows
        // the WeChat text unless isShare is 1, which shows order state; 5 shows review; 8 and 9
        // show order state. A status outside these leaves the button text and tip as they were on
        // the recycled view.
        RoundTextView button = helper.getView(R.id.tv_button);
        // 按钮文字和提示取决于订单类型与订单状态
        if(item.type == 0){
            if(item.orderStatus == 1){
                helper.setVisible(R.id.tv_tip,false);
                button.setText(R.string.pending_payment);
            }else if (item.orderStatus == 2 ||
                    item.orderStatus == 3 ||
                    item.orderStatus == 6 ||
                    item.orderStatus == 7 ) {
                helper.setVisible(R.id.tv_tip,false);
                button.setText(R.string.delete_order);
            }else if(item.orderStatus == 4){
                helper.setVisible(R.id.tv_tip,false);
                // isShare is a boxed value that may be null, and null is handled the same as 0;
                // comparing a null isShare to a number directly would throw on unboxing.
                if (item.isShare == null) {
                    button.setText(R.string.go_to_wechat);
                } else {
                    if (item.isShare == 0) {
                        button.setText(R.string.go_to_wechat);
                    } else if (item.isShare == 1) {
                        button.setText(R.string.order_state);
                    }
                }
            }else if(item.orderStatus == 5){
                helper.setVisible(R.id.tv_tip,false);
                button.setText(R.string.review_send_gift);
            }else if (item.orderStatus == 8 || item.orderStatus == 9) {
                helper.setVisible(R.id.tv_tip,false);
                button.setText(R.string.order_state);
            }
        }else if(item.type == 1){
            // Type 1 uses a different numbering: 1 pending payment, 2 the WeChat text plus tip
            // unless isShare is 1, 3 order state, 4 review, 5 and 6 delete. Example: type 1,
            // status 2, isShare null shows the WeChat text with tv_tip visible. Types other than 0
            // and 1 set nothing.
            if(item.orderStatus == 1){
                helper.setVisible(R.id.tv_tip,false);
                button.setText(R.string.pending_payment);
            }else if(item.orderStatus == 2){
                if (item.isShare == null) {
                    button.setText(R.string.go_to_wechat);
                    helper.setVisible(R.id.tv_tip,true);
                } else {
                    if (item.isShare == 0) {
                        button.setText(R.string.go_to_wechat);
                        helper.setVisible(R.id.tv_tip,true);
                    } else if (item.isShare == 1) {
                        button.setText(R.string.order_state);
                        helper.setVisible(R.id.tv_tip,false);
                    }
                }
            }else if(item.orderStatus == 3){
                helper.setVisible(R.id.tv_tip,false);
                button.setText(R.string.order_state);
            }else if (item.orderStatus == 4) {
                helper.setVisible(R.id.tv_tip,false);
                button.setText(R.string.review_send_gift);
            }else if (item.orderStatus == 5 ||item.orderStatus == 6 ) {
                helper.setVisible(R.id.tv_tip,false);
                button.setText(R.string.delete_order);
            }
        }

    }
}
