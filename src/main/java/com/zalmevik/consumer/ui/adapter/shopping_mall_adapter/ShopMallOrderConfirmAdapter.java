/*
 * Renders an order-confirmation list grouped by shop: each entry in data is a section with a
 * header showing the shop name, one row per cart item from its creditCartItemLists, and a footer
 * summarising quantity, credit and cash totals. Rows and footers decide which of the credit, cash,
 * plus-sign, red-packet and refund-notice views to show by checking the item values for zero. The
 * refund notice depends on refundDate, which starts at 0 and so hides the notice; setRefundDate
 * must run before rows are bound for the notice to appear.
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
import com.zalmevik.consumer.ui.activity.DefWebActivity;
import com.zalmevik.consumer.ui.adapter.TagImageGetter;
import com.talvodor.pmall.dto.CustomerOrderConfirmCartItemListDtoOut;
import com.talvodor.pmall.dto.CustomerOrderConfirmCompanyListDtoOut;

import java.math.BigDecimal;
import java.util.List;

public class ShopMallOrderConfirmAdapter extends SectionedRecyclerViewAdapter<OrderConfirmHeaderHolder,OrderConfirmItemHolder,OrderConfirmFooterHolder> {
    private Context context;
    private List<CustomerOrderConfirmCompanyListDtoOut> data;
    /**
     * Days in the no-reason return window shown on each row; 0 hides the notice.
     */
    private int refundDate=0;
    public ShopMallOrderConfirmAdapter(Context context, List<CustomerOrderConfirmCompanyListDtoOut> data) {
        this.context=context;
        this.data=data;
    }

    public void setRefundDate(int refundDate) {
        this.refundDate = refundDate;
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
        // Every section gets a footer, so each shop shows its own totals after its item rows.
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
        CustomerOrderConfirmCompanyListDtoOut info=data.get(section);
        holder.number.setText("共"+info.totalQuantity+"件商品  合计：");
        // The combined credit-plus-cash text is the default, and the two checks below overwrite it
        // in order: zero cash shows only credit, and zero credit shows only cash. When both are
        // zero the later check wins, so totalCredit 0 with totalAmount 0 ends as 0元.
        holder.price.setText(info.totalCredit+"积分+"+info.totalAmount+"元");

        // totalAmount is parsed into a BigDecimal so that compareTo treats values such as 0 and
        // 0.00 as equal to zero, which a plain equals check would not.
        BigDecimal paymoney= new BigDecimal(info.totalAmount);
        if (paymoney.compareTo(BigDecimal.ZERO)==0) {

            holder.price.setText(info.totalCredit+"积分");
        }
        if (info.totalCredit.intValue()==0){

            holder.price.setText(info.totalAmount+"元");
        }

        //模块有数据才显示
        if (TextUtils.isEmpty(info.postalRule)) {
            holder.mailLayout.setVisibility(View.GONE);
        }else {
            holder.mailLayout.setVisibility(View.VISIBLE);
            holder.mailInfo.setText(info.postalRule);
        }
        // Tapping the notice opens a fixed help page in DefWebActivity; the listener is set again
        // on every bind, replacing the one left from the holder's previous section.
        holder.notic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DefWebActivity.actionStart(context,"http://shop-help.example/v1/help/view?code=on181107");
            }
        });
    }

    @Override
    protected void onBindItemViewHolder(OrderConfirmItemHolder holder, int section, int position) {
        CustomerOrderConfirmCartItemListDtoOut info=data.get(section).creditCartItemLists.get(position);
        holder.price.setText(info.price+"");
        holder.point.setText(info.credit+"");
        holder.number.setText("x"+info.quantity);
        // The text is set even when it is hidden: refundDate 7 gives a 7-day return notice, and 0
        // hides it.
        holder.notic.setText("购买成功"+refundDate+"天内可无理由退货");
        if(refundDate==0){
            holder.notic.setVisibility(View.GONE);
        }else {
            holder.notic.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(info.image+ AppConfig.IMG_W400).into(holder.imageView);
        String goodsName;
        // Labels 0, 1 and 2 prefix the name with an inline tag image whose src is the mipmap
        // resource id written as a decimal number; label 1 maps to deft_tag_3 and label 2 to
        // deft_tag_2. Any other label shows the plain name, which is still passed through
        // Html.fromHtml below.
        if (info.label==0){
            goodsName="<img align='AbsMiddle' src='"+R.mipmap.deft_tag_1+"'"+"<p> "+info.name+"</p>";
        }else if (info.label==1){
            goodsName="<img align='AbsMiddle' src='"+R.mipmap.deft_tag_3+"'"+"<p> "+info.name+"</p>";
        }else if (info.label==2){
            goodsName="<img align='AbsMiddle' src='"+R.mipmap.deft_tag_2+"'"+"<p> "+info.name+"</p>";
        }else {
            goodsName=info.name;
        }

        // The ImageGetter parses src back to an int resource id and sizes the drawable to 58 by 18
        // dp; a non-numeric src or unknown id draws no image.
        holder.title.setText(Html.fromHtml(goodsName, new TagImageGetter(context), null));
        if (info.credit==0){
            holder.pointLay.setVisibility(View.GONE);
        }else {
            holder.pointLay.setVisibility(View.VISIBLE);
        }
        // price is parsed the same way, so a zero price in any scale hides the cash block.
        BigDecimal moneybig = new BigDecimal(info.price);
        if (moneybig.compareTo(BigDecimal.ZERO)==0){
            holder.priceLay.setVisibility(View.GONE);
        }else {
            holder.priceLay.setVisibility(View.VISIBLE);
        }
        // The plus sign only shows when both parts are non-zero: 100 credit and 5 yuan shows both
        // parts joined by the plus, while 0 credit hides the credit part and the plus.
        if (info.credit==0||moneybig.compareTo(BigDecimal.ZERO)==0){
            holder.add.setVisibility(View.GONE);
        }else {
            holder.add.setVisibility(View.VISIBLE);
        }

        // A null or zero walletPrice hides the red-packet line; otherwise the line shows how much
        // cash the red packet can offset.
        if (info.walletPrice==null||new BigDecimal(info.walletPrice).compareTo(BigDecimal.ZERO)==0) {
            holder.redLay.setVisibility(View.GONE);
        }else {
            holder.redLay.setVisibility(View.VISIBLE);
            holder.redText.setText("红包可抵"+info.walletPrice+"元");
        }
    }

}
