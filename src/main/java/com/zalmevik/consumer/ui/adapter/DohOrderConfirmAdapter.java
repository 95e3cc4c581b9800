/*
 * Lays out the flash-sale order confirmation list in sections, one per company entry in data. Each
 * section has a header with the company name, one row per entry in its
 * customerSeckillConfirmItemLists, and a footer with quantity and totals.
 * SectionedRecyclerViewAdapter asks for the counts and creates and binds the three holder kinds
 * through the overrides here, all of them reading the same list by section and position.
 * BigDecimal zero tests on the amounts decide which credit, cash, plus-sign and red-packet parts
 * are shown.
 */
package com.zalmevik.consumer.ui.adapter;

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
import com.zalmevik.consumer.ui.adapter.shopping_mall_adapter.OrderConfirmFooterHolder;
import com.zalmevik.consumer.ui.adapter.shopping_mall_adapter.OrderConfirmHeaderHolder;
import com.zalmevik.consumer.ui.adapter.shopping_mall_adapter.OrderConfirmItemHolder;
import com.zalmevik.consumer.ui.adapter.shopping_mall_adapter.SectionedRecyclerViewAdapter;
import com.talvodor.pmall.dto.CustomerSeckillConfirmCompanyListDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillConfirmItemListDtoOut;

import java.math.BigDecimal;
import java.util.List;

public class DohOrderConfirmAdapter extends SectionedRecyclerViewAdapter<OrderConfirmHeaderHolder, OrderConfirmItemHolder, OrderConfirmFooterHolder> {
    private List<CustomerSeckillConfirmCompanyListDtoOut> data;
    private Context context;
    private int refundDate=0;


    public DohOrderConfirmAdapter(Context context, List<CustomerSeckillConfirmCompanyListDtoOut> data) {
        this.context = context;
        this.data = data;
    }

    public void setRefundDate(int refundDate) {
        this.refundDate = refundDate;
    }

    @Override
    protected int getSectionCount() {
        return data.size();

    }

    @Override
    protected int getItemCountForSection(int section) {
        // Each section's row count is the size of its company's item list, and
        // onBindItemViewHolder reads that same list by position.
        return data.get(section).customerSeckillConfirmItemLists.size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Every section has a footer, which carries the totals bound in
        // onBindSectionFooterViewHolder.
        return true;
    }

    @Override
    protected OrderConfirmHeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.cart_mall_order_head_view, parent, false);

        return new OrderConfirmHeaderHolder(v);
    }

    @Override
    protected OrderConfirmFooterHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.cart_mall_order_foot_view, parent, false);
        return new OrderConfirmFooterHolder(v);
    }

    @Override
    protected OrderConfirmItemHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.cart_mall_order_item_view, parent, false);
        return new OrderConfirmItemHolder(v);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(OrderConfirmHeaderHolder holder, int section) {
        holder.shop.setText(data.get(section).name);
    }

    @Override
    protected void onBindSectionFooterViewHolder(OrderConfirmFooterHolder holder, int section) {
        CustomerSeckillConfirmCompanyListDtoOut customerSeckillConfirmCompanyListDtoOut = data.get(section);
        holder.number.setText("共" + customerSeckillConfirmCompanyListDtoOut.totalQuantity + "件商品  合计：");
        // The combined text is written first and then overwritten by the zero checks. Example:
        // credit 200 and amount 0 shows only the credit text; credit 0 and amount 15 shows only
        // the cash text. When both are zero the credit check runs last, so the cash-only text
        // wins.
        holder.price.setText(customerSeckillConfirmCompanyListDtoOut.totalCredit+"积分+"+customerSeckillConfirmCompanyListDtoOut.totalAmount + "元");
        //现金为0
        if (new BigDecimal(customerSeckillConfirmCompanyListDtoOut.totalAmount).compareTo(BigDecimal.ZERO)==0) {
            holder.price.setText(customerSeckillConfirmCompanyListDtoOut.totalCredit + "积分");
        }
        //积分为0
        if(customerSeckillConfirmCompanyListDtoOut.totalCredit.intValue()==0)
        {
            holder.price.setText(customerSeckillConfirmCompanyListDtoOut.totalAmount + "元");
        }

        // A null or empty postalRule hides the shipping row; otherwise the rule text is shown.
        if(TextUtils.isEmpty(customerSeckillConfirmCompanyListDtoOut.postalRule)){
            holder.mailLayout.setVisibility(View.GONE);
        }else{
            holder.mailLayout.setVisibility(View.VISIBLE);
            holder.mailInfo.setText(customerSeckillConfirmCompanyListDtoOut.postalRule);
        }
                // The return row is made visible for every section whatever its data.
                holder.returnLayout.setVisibility(View.VISIBLE);
        // Tapping the notice opens a fixed help page in DefWebActivity; a new listener is set on
        // each bind.
        holder.notic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DefWebActivity.actionStart(context, "http://docs.example/v1/help/view?code=on181107");
            }
        });

    }

    @Override
    protected void onBindItemViewHolder(OrderConfirmItemHolder holder, int section, int position) {
        CustomerSeckillConfirmItemListDtoOut CustomerSeckillConfirmItemListDtoOut = data.get(section).customerSeckillConfirmItemLists.get(position);
        holder.price.setText(CustomerSeckillConfirmItemListDtoOut.price + "");
        holder.point.setText(CustomerSeckillConfirmItemListDtoOut.credit + "");
        holder.number.setText("x" + CustomerSeckillConfirmItemListDtoOut.quantity);
        holder.notic.setVisibility(View.GONE);
        Glide.with(context).load(CustomerSeckillConfirmItemListDtoOut.image + AppConfig.IMG_W400).into(holder.imageView);

        String str = "";
        if (CustomerSeckillConfirmItemListDtoOut.label == 0) {
            // The src attribute carries the drawable's resource id as text, and Html.fromHtml
            // hands that value to TagImageGetter, which supplies the tag picture. Labels 0, 1 and
            // 2 pick deft_tag_1, deft_tag_3 and deft_tag_2; any other label shows the bare name.
            str = "<img align='AbsMiddle' src='" + R.mipmap.deft_tag_1 + "'" + "<p> " + CustomerSeckillConfirmItemListDtoOut.name + "</p>";
        } else if (CustomerSeckillConfirmItemListDtoOut.label == 1) {
            str = "<img align='AbsMiddle' src='" + R.mipmap.deft_tag_3 + "'" + "<p> " + CustomerSeckillConfirmItemListDtoOut.name + "</p>";
        } else if (CustomerSeckillConfirmItemListDtoOut.label == 2) {
            str = "<img align='AbsMiddle' src='" + R.mipmap.deft_tag_2 + "'" + "<p> " + CustomerSeckillConfirmItemListDtoOut.name + "</p>";
        } else {
            str = CustomerSeckillConfirmItemListDtoOut.name;
        }

        holder.title.setText(Html.fromHtml(str, new TagImageGetter(context), null));

        // Credit and price visibility are set separately. Example: credit 100 with price 0 shows
        // only the credit part, and the plus sign appears only when both are nonzero.
        if (CustomerSeckillConfirmItemListDtoOut.credit == 0)
            holder.pointLay.setVisibility(View.GONE);
        else
            holder.pointLay.setVisibility(View.VISIBLE);

        if (new BigDecimal(CustomerSeckillConfirmItemListDtoOut.price).compareTo(BigDecimal.ZERO) == 0)
            holder.priceLay.setVisibility(View.GONE);
        else
            holder.priceLay.setVisibility(View.VISIBLE);

        if (CustomerSeckillConfirmItemListDtoOut.credit != 0 && new BigDecimal(CustomerSeckillConfirmItemListDtoOut.price).compareTo(BigDecimal.ZERO) != 0)
            holder.add.setVisibility(View.VISIBLE);
        else
            holder.add.setVisibility(View.GONE);

        // The red-packet line is hidden when walletPrice is null or zero; the null test comes
        // first, so no BigDecimal is built from null.
        if(CustomerSeckillConfirmItemListDtoOut.walletPrice==null||new BigDecimal(CustomerSeckillConfirmItemListDtoOut.walletPrice).compareTo(BigDecimal.ZERO)==0){
            holder.redLay.setVisibility(View.GONE);
        }else{
            holder.redLay.setVisibility(View.VISIBLE);
            holder.redText.setText("红包可抵" + CustomerSeckillConfirmItemListDtoOut.walletPrice + "元");
        }

    }
}
