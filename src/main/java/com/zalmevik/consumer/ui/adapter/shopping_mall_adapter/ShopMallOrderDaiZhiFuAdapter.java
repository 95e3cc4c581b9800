/*
 * Renders the pending-payment order list grouped by shop, using the same header, item and footer
 * layouts and holders as the confirmation list but fed by payment-query DTOs. Each data entry is a
 * section with the shop name as its header, its creditCartItemLists as rows and a totals footer.
 * Cash amounts are formatted here to two decimals. refundDate is held as text and parsed as an
 * integer during each row bind, so setRefundDate must be called with a numeric string before any
 * row is bound.
 */
package com.zalmevik.consumer.ui.adapter.shopping_mall_adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.TagImageGetter;
import com.talvodor.pmall.dto.CreditExpressOrderPaymentQueryCartItemListDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderPaymentQueryCompanyListDtoOut;

import java.math.BigDecimal;
import java.util.List;

public class ShopMallOrderDaiZhiFuAdapter extends SectionedRecyclerViewAdapter<OrderConfirmHeaderHolder,OrderConfirmItemHolder,OrderConfirmFooterHolder> {
    private Context context;
    private List<CreditExpressOrderPaymentQueryCompanyListDtoOut> data;

    /**
     * Return window in days, held as text; it is null until setRefundDate runs, and
     * Integer.parseInt throws NumberFormatException on null or non-numeric text when a row binds.
     */
    private String refundDate;
    public ShopMallOrderDaiZhiFuAdapter(Context context, List<CreditExpressOrderPaymentQueryCompanyListDtoOut> data) {
        this.context=context;
        this.data=data;
    }



    @Override
    protected int getSectionCount() {
        return data.size();
    }

    @Override
    protected int getItemCountForSection(int i) {
        return data.get(i).creditCartItemLists.size();
    }

    @Override
    protected boolean hasFooterInSection(int i) {
        // Every section gets a totals footer.
        return true;
    }

    @Override
    protected OrderConfirmHeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new OrderConfirmHeaderHolder(LayoutInflater.from(context).inflate(R.layout.cart_mall_order_head_view,parent,false));
    }

    @Override
    protected OrderConfirmFooterHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return new OrderConfirmFooterHolder(LayoutInflater.from(context).inflate(R.layout.cart_mall_order_foot_view,parent,false));
    }

    @Override
    protected OrderConfirmItemHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new OrderConfirmItemHolder(LayoutInflater.from(context).inflate(R.layout.cart_mall_order_item_view,parent,false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(OrderConfirmHeaderHolder holder, int section) {
        holder.shop.setText(data.get(section).name);
    }

    @Override
    protected void onBindSectionFooterViewHolder(OrderConfirmFooterHolder holder, int section) {
        CreditExpressOrderPaymentQueryCompanyListDtoOut info=data.get(section);
        holder.number.setText("共"+info.totalQuantity+"件商品  合计：");
        // String.format with %.2f rounds the BigDecimal half-up to two decimals using the default
        // locale, so 12.5 becomes 12.50 and 3.456 becomes 3.46; some locales write the separator
        // as a comma.
        String money=String.format("%.2f",new BigDecimal(info.totalAmount));
        holder.price.setText(info.totalCredit+"积分+"+money+"元");
        // Later checks overwrite the combined text: zero cash shows only credit, and zero credit
        // shows only cash. When both are zero the credit check runs last and shows 0.00元.
        if (new BigDecimal(info.totalAmount).compareTo(BigDecimal.ZERO)==0) {

            holder.price.setText(info.totalCredit+"积分");
        }
        if (info.totalCredit.intValue()==0){
            String money2 = String.format("%.2f",new BigDecimal(info.totalAmount));
            holder.price.setText(money2+"元");
        }

        //模块有数据才显示
        if (TextUtils.isEmpty(info.postalRule)) {
            holder.mailLayout.setVisibility(View.GONE);
        }else {
            holder.mailLayout.setVisibility(View.VISIBLE);
            // The postal rule is shown after a delivery-statement prefix.
            holder.mailInfo.setText("配送声明："+info.postalRule);
        }
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    @Override
    protected void onBindItemViewHolder(OrderConfirmItemHolder holder, int section, int position) {
        CreditExpressOrderPaymentQueryCartItemListDtoOut info=data.get(section).creditCartItemLists.get(position);
        // Item prices use the same two-decimal half-up formatting as the footer totals.
        String money=String.format("%.2f",new BigDecimal(info.price));
        holder.price.setText(money);
        holder.point.setText(info.credit+"");
        holder.number.setText("x"+info.quantity);
        holder.notic.setText("购买成功"+refundDate+"天内可无理由退货");
        // A refund window of 0 hides the notice; the text above is set first either way.
        if(Integer.parseInt(refundDate)==0){
            holder.notic.setVisibility(View.GONE);
        }else {
            holder.notic.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(info.image+AppConfig.IMG_W400).into(holder.imageView);
        String goodsName;
        // Labels 0, 1 and 2 prefix the name with an inline tag image whose src is the mipmap id as
        // a decimal number, with label 1 mapping to deft_tag_3 and label 2 to deft_tag_2. Other
        // labels show the plain name.
        if (info.label==0){
            goodsName="<img align='AbsMiddle' src='"+R.mipmap.deft_tag_1+"'"+"<p> "+info.name+"</p>";
        }else if (info.label==1){
            goodsName="<img align='AbsMiddle' src='"+R.mipmap.deft_tag_3+"'"+"<p> "+info.name+"</p>";
        }else if (info.label==2){
            goodsName="<img align='AbsMiddle' src='"+R.mipmap.deft_tag_2+"'"+"<p> "+info.name+"</p>";
        }else {
            goodsName=info.name;
        }

        holder.title.setText(Html.fromHtml(goodsName, new TagImageGetter(context), null));
        if (info.credit==0){
            holder.pointLay.setVisibility(View.GONE);
        }else {
            holder.pointLay.setVisibility(View.VISIBLE);
        }
        // Parsing into a BigDecimal lets compareTo treat 0 and 0.00 alike; a zero price hides the
        // cash block here and the plus sign below. This binder leaves the red-packet views
        // untouched.
        BigDecimal moneybig = new BigDecimal(info.price);
        if (moneybig.compareTo(BigDecimal.ZERO)==0){
            holder.priceLay.setVisibility(View.GONE);
        }else {
            holder.priceLay.setVisibility(View.VISIBLE);
        }
        //0积分也可能有0现金
        if (info.credit==0||moneybig.compareTo(BigDecimal.ZERO)==0){
            holder.add.setVisibility(View.GONE);

        }else {
            holder.add.setVisibility(View.VISIBLE);
        }
    }

}
