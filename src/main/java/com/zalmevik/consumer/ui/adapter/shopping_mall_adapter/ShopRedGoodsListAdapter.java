/*
 * Shows the cart items that can use a red packet, grouped by shop, with one header per shop and no
 * footers, and lets the user tick at most one item across all sections. The selection lives in
 * selSection and selPosition, which are both -1 when nothing is chosen. Tapping a row's check icon
 * toggles the selection and passes the new pair to the OnCheckListener. The adapter does not
 * refresh rows on a tap, so the check icons change only when rows are bound again.
 */
package com.zalmevik.consumer.ui.adapter.shopping_mall_adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.TagImageGetter;
import com.talvodor.pmall.dto.CustomerOrderUseRedPacketCartItemListDtoOut;
import com.talvodor.pmall.dto.CustomerOrderUseRedPacketCompanyDtoOut;

import java.util.List;

public class ShopRedGoodsListAdapter extends SectionedRecyclerViewAdapter<ShopRedListHeadHolder, ShopRedListItemHolder, RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Section and row of the single selected item; -1 in both means nothing is selected.
     */
    private int selSection = -1;
    private int selPosition = -1;
    private List<CustomerOrderUseRedPacketCompanyDtoOut> data;
    /**
     * Receives the selection after each tap, or -1, -1 when the tap cleared it.
     */
    public interface OnCheckListener{
        void onCheck(int selSection,int selPosition);
    }
    private OnCheckListener listener;
    public ShopRedGoodsListAdapter(Context context, List<CustomerOrderUseRedPacketCompanyDtoOut> data) {
        this.context=context;
        this.data=data;
    }
    /**
     * No section has a footer, so the footer factory returns null and its binder does nothing.
     */
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected int getSectionCount() {
        return data.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        return data.get(section).creditCartItemLists.size();
    }

    @Override
    protected ShopRedListHeadHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new ShopRedListHeadHolder(LayoutInflater.from(context).inflate(R.layout.red_goods_head_view,parent,false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected ShopRedListItemHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ShopRedListItemHolder(LayoutInflater.from(context).inflate(R.layout.red_goods_item_view,parent,false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ShopRedListHeadHolder holder, int section) {
        // Joining an empty string to the name turns a null name into the text null, so setText
        // never receives null.
        holder.shopName.setText(""+data.get(section).name);
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(final ShopRedListItemHolder holder, final int section, final int position) {
        CustomerOrderUseRedPacketCartItemListDtoOut info=data.get(section).creditCartItemLists.get(position);
        Glide.with(context).load(info.image+AppConfig.IMG_W400).into(holder.imageView);
        String goodsName;
        if (info.label==0){
            goodsName="<img align='AbsMiddle' src='"+R.mipmap.deft_tag_1+"'"+"<p> "+info.name+"</p>";
        }else if (info.label==1){
            goodsName="<img align='AbsMiddle' src='"+R.mipmap.deft_tag_3+"'"+"<p> "+info.name+"</p>";
        }else if (info.label==2){
            goodsName="<img align='AbsMiddle' src='"+R.mipmap.deft_tag_2+"'"+"<p> "+info.name+"</p>";
        }else {
            goodsName=info.name;
        }

        holder.name.setText(Html.fromHtml(goodsName,new TagImageGetter(context), null));
        // holder.view is visible only on the last row of each section: in a section with rows 0 to
        // 2, only row 2 shows it.
        if (position==data.get(section).creditCartItemLists.size()-1){
            holder.view.setVisibility(View.VISIBLE);
        }else {
            holder.view.setVisibility(View.GONE);
        }
        // Icons are set from the stored pair on every bind, so recycled rows do not keep another
        // row's tick.
        if (selSection==section&&selPosition==position){
            holder.check.setImageResource(R.mipmap.icon_shop_check_true);
        }else {
            holder.check.setImageResource(R.mipmap.icon_shop_check_false);
        }
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the selected row clears the selection. Tapping any other row moves the
                // selection there and drops the previous one, so a tap on section 1 row 2 after
                // section 0 row 0 gives 1, 2.
                if (selSection==section&&selPosition==position){
                    selPosition=-1;
                    selSection=-1;
                }else {
                    selPosition=position;
                    selSection=section;
                }
                // The listener is used directly, so setOnCheckListener must be called before the
                // first tap.
                listener.onCheck(selSection,selPosition);
            }
        });

    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }
}
