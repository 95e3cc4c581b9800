/*
 * Binds a shopping cart grouped by shop into a sectioned RecyclerView. Each
 * CreditCartCompanyListDtoOut becomes a section header, each entry of its creditCartItemLists
 * becomes an item row, and there are no footers. The adapter never edits the DTOs itself; check,
 * quantity and shop clicks go to an AdapterListener as section and position indexes. uiType picks
 * the mode: list mode (0) reads selected and allows quantity and shop actions, while edit mode (1)
 * reads editSelected and disables those actions. setAdapterListener must be called before any
 * click or typeNotify, because every handler calls the listener directly.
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
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.adapter.TagImageGetter;
import com.talvodor.pmall.dto.CreditCartCompanyListDtoOut;
import com.talvodor.pmall.dto.CreditCartItemListDtoOut;

import java.math.BigDecimal;
import java.util.List;

public class ShoppingMallCartAdapter extends SectionedRecyclerViewAdapter<ShoppingMallHeaderHolder,
        ShoppingMallItemHolder, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so changes the owner makes to the list show up on the next
     * bind; all section and position indexes point into it.
     */
    private List<CreditCartCompanyListDtoOut> data;
    private AdapterListener listener;
    private int uiType = 0;//0:列表  1：编辑
    /**
     * Section is the shop index and position is the item index within that shop. Every isChecked
     * argument carries the flag as it was when the view was bound, not the new state.
     */
    public interface AdapterListener {
        void onShopCheck(int section, boolean isChecked); // 店铺选择 回调

        void onGoodsCheck(int section, int position, boolean isChecked);//商品选择

        void onNumberLeftClick(int section, int position); // 数量 – 回调

        void onNumberLRightClick(int section, int position); // 数量 + 回调

        void onEditAllCheckListener();


        void onShopClick(int section, int position); // 点击具体店铺 回调
    }

    public ShoppingMallCartAdapter(Context context, List<CreditCartCompanyListDtoOut> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    protected int getSectionCount() {
        // One section per shop; an empty item list still gives a header with no rows under it.
        return data.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        return data.get(section).creditCartItemLists.size();
    }

    @Override
    protected ShoppingMallHeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new ShoppingMallHeaderHolder(LayoutInflater.from(context).inflate(R.layout.cart_mall_head_view,
                parent, false));
    }

    @Override
    protected ShoppingMallItemHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ShoppingMallItemHolder(LayoutInflater.from(context).inflate(R.layout.cart_mall_item_view,
                parent, false));
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer, so the footer create and bind methods are left empty to match.
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ShoppingMallHeaderHolder holder, final int section) {
        holder.shop.setText(data.get(section).name);
        // isClose equal to 1 shows the closed-shop marker; any other value hides it, which also
        // resets recycled headers.
        if(data.get(section).isClose==1){
            holder.noShop.setVisibility(View.VISIBLE);
        }else{
            holder.noShop.setVisibility(View.GONE);
        }
        // The header icon is the AND of all item flags for the current mode: it starts checked and
        // turns unchecked at the first item whose flag is not 1. For example, selected 1,0,1 gives
        // unchecked and isCheck0 false, and a shop with no items stays checked.
        final boolean finalType0IsCheck;
        final boolean finalType1IsCheck;
        boolean isCheck0=true;
        boolean isCheck1=true;
        if (uiType == 0) {
            holder.checkbox.setImageResource(R.mipmap.icon_shop_check_true);
            for(int i=0;i<data.get(section).creditCartItemLists.size();i++) {
                if(!(data.get(section).creditCartItemLists.get(i).selected.intValue()==1)) {
                    holder.checkbox.setImageResource(R.mipmap.icon_shop_check_false);
                    isCheck0=false;
                }
            }
        }else{
            holder.checkbox.setImageResource(R.mipmap.icon_shop_check_true);
            for(int i=0;i<data.get(section).creditCartItemLists.size();i++) {
                if(!(data.get(section).creditCartItemLists.get(i).editSelected.intValue()==1)) {
                    holder.checkbox.setImageResource(R.mipmap.icon_shop_check_false);
                    isCheck1=false;
                }
            }
        }
        // Copied into final locals so the anonymous click listener can capture them; only the flag
        // for the mode in force at bind time is meaningful.
        finalType0IsCheck=isCheck0;
        finalType1IsCheck=isCheck1;
        // uiType is read again at click time, but the flags were computed at bind time; typeNotify
        // rebinds every row, so both agree after a mode switch.
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uiType == 0) {
                    listener.onShopCheck(section, finalType0IsCheck);
                } else {
                    listener.onShopCheck(section, finalType1IsCheck);
                }
            }
        });
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, final int section) {
    }

    @Override
    protected void onBindItemViewHolder(ShoppingMallItemHolder holder, final int section, final int position) {
        // Captured once per bind; the check listener below reads this same object when clicked.
        final CreditCartItemListDtoOut info = data.get(section).creditCartItemLists.get(position);
        holder.price.setText(info.price + "");
        holder.point.setText(info.credit + "");
        holder.number.setText(info.quantity + "");
        Glide.with(context).load(info.image + AppConfig.IMG_W400).into(holder.image);
        // Set visible here and then overwritten by the mode branch further down.
        holder.selShop.setVisibility(View.VISIBLE);
        // Labels 0, 1 and 2 put a tag image before the name (label 1 uses deft_tag_3 and 2 uses
        // deft_tag_2). Any other label shows the bare name, which still goes through
        // Html.fromHtml.
        String content;
        // the img src is a drawable resource id resolved by the ImageGetter below
        if (info.label== 0) {
            content = "<img align='AbsMiddle' src='" + R.mipmap.deft_tag_1 + "'" + "<p> " +
                    info.name + "</p>";
        } else if (info.label== 1) {
            content = "<img align='AbsMiddle' src='" + R.mipmap.deft_tag_3 + "'" + "<p> " +
                    info.name + "</p>";
        } else if (info.label== 2) {
            content = "<img align='AbsMiddle' src='" + R.mipmap.deft_tag_2 + "'" + "<p> " +
                    info.name + "</p>";
        } else {
            content = info.name;
        }
        holder.title.setText(Html.fromHtml(content, new TagImageGetter(context), null));
        if (info.credit == 0) {
            holder.pointLay.setVisibility(View.GONE);
        } else {
            holder.pointLay.setVisibility(View.VISIBLE);
        }
        // compareTo ignores scale, so a price of 0 and 0.00 are both treated as zero and hide the
        // price part.
        BigDecimal b = new BigDecimal(info.price);
        if (b.compareTo(BigDecimal.ZERO) == 0) {
            holder.priceLay.setVisibility(View.GONE);
        } else {
            holder.priceLay.setVisibility(View.VISIBLE);
        }
        // The joining text shows only when both credit and price are nonzero. For example, credit
        // 0 with price 9.9 shows only the price part, and credit 50 with price 9.9 shows both
        // parts and the joining text.
        if (info.credit == 0 || b.compareTo(BigDecimal.ZERO) == 0) {
            holder.textAdd.setVisibility(View.GONE);
        } else {
            holder.textAdd.setVisibility(View.VISIBLE);
        }
        // The delisted marker is hidden only when isMarketable is 2.
        if (info.isMarketable==2) {
            holder.goodDel.setVisibility(View.GONE);
        } else {
            holder.goodDel.setVisibility(View.VISIBLE);
        }
        // The null test comes first, so no BigDecimal is built from a missing walletPrice; both
        // null and zero hide the red-packet line.
        if(info.walletPrice==null||new BigDecimal(info.walletPrice).compareTo(BigDecimal.ZERO)==0){
            holder.redLay.setVisibility(View.GONE);
        }else{
            holder.redLay.setVisibility(View.VISIBLE);
            holder.redText.setText("红包可抵"+info.walletPrice+"元");
        }
        // List mode shows the selected flag and hides the shop link for type 2 or isMarketable 0;
        // edit mode always hides the link and shows editSelected.
        if (uiType == 0) {
            holder.selShop.setVisibility(View.VISIBLE);
            if (info.selected == 1) {
                holder.check.setImageResource(R.mipmap.icon_shop_check_true);
            } else {
                holder.check.setImageResource(R.mipmap.icon_shop_check_false);
            }
            if(info.type==2||info.isMarketable==0){
                holder.selShop.setVisibility(View.GONE);
            }else{
                holder.selShop.setVisibility(View.VISIBLE);
            }
        } else {
            holder.selShop.setVisibility(View.GONE);
            if (info.editSelected == 1) {
                holder.check.setImageResource(R.mipmap.icon_shop_check_true);
            } else {
                holder.check.setImageResource(R.mipmap.icon_shop_check_false);
            }
            holder.selShop.setVisibility(View.GONE);
        }

        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isBuy is 0, the click posts a SHOP_CART_NO_CLICK_TOAST Notice on RxBus and
                // the listener is not called, so the selection stays as it is.
                if(info.isBuy==0){
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.SHOP_CART_NO_CLICK_TOAST;
                    RxBus.getDefault().sendRx(notice);

                }else{
                    // Sends the item's current flag for the active mode, true meaning it was
                    // selected before this click.
                    if (uiType == 0) {
                        if (info.selected == 1) {
                            listener.onGoodsCheck(section, position, true);
                        } else {
                            listener.onGoodsCheck(section, position, false);
                        }
                    } else {
                        if (info.editSelected == 1) {
                            listener.onGoodsCheck(section, position, true);
                        } else {
                            listener.onGoodsCheck(section, position, false);
                        }
                    }
                }

            }
        });
        holder.numberLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uiType == 0) {
                    // Minus does nothing in edit mode or when quantity is 1 or less, so the
                    // callback only fires when there is something to decrement. For example,
                    // quantity 1 gives no call and quantity 3 gives onNumberLeftClick.
                    if (data.get(section).creditCartItemLists.get(position).quantity <= 1) {
                        return;
                    }
                    listener.onNumberLeftClick(section, position);
                }
            }
        });
        holder.numberRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus has no upper bound here; any limit is left to the listener.
                if (uiType == 0) {
                    listener.onNumberLRightClick(section, position);
                }
            }
        });
        holder.selShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uiType == 0) {
                    listener.onShopClick(section, position);
                }
            }
        });
        // A row tap opens the product detail screen with productId as a string, in either mode.
        holder.mainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Custom4boonDetailsActivity.actionStart(context, data.get(section).creditCartItemLists.get(position)
                        .productId + "");
            }
        });
    }
    /**
     * Sets the mode, rebinds every header and row so the checkboxes read the other flag, then
     * calls onEditAllCheckListener. For example, typeNotify(1) switches every icon to
     * editSelected.
     */
    public void typeNotify(int type) {
        uiType = type;
        this.notifyDataSetChanged();
        listener.onEditAllCheckListener();
    }
    public void setAdapterListener(AdapterListener adapterListener) {
        listener = adapterListener;
    }
}
