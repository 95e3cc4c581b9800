/*
 * Feeds a sectioned RecyclerView from a list of MfyxListDtoOut groups, where each group is one
 * section with an image header, up to ten product rows taken from its listDtoOut content, and an
 * image footer. The base SectionedRecyclerViewAdapter calls the count methods and the create and
 * bind hooks. Binding reads data by section and position and never changes it, so the caller's
 * list drives everything shown. A product row builds a tagged title and fills its prices, then
 * setValueJifen and setValuePrice hide the price and credit views that have zero or empty values.
 * An optional listener receives the tapped product.
 */
package com.zalmevik.consumer.ui.adapter.shopping_mall_adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.Custom5_7SeeMoreActivity;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.widget.TagCustomUtils;
import com.zalmevik.consumer.widget.label.ImageSpannable;
import com.zalmevik.consumer.widget.label.SpanCell;
import com.talvodor.pmall.dto.MfyxListDtoOut;
import com.talvodor.pmall.dto.MfzxProductDtoOut;

import java.math.BigDecimal;
import java.util.List;

public class MfyxListAdapter  extends SectionedRecyclerViewAdapter<MfqyHeaderHolder, MfyxItemHolder, MfyxFooterHolder> {

    private Context context;

    /**
     * Kept as passed, not copied; getSectionCount and every bind method read it directly, so it
     * must be non-null and match what the RecyclerView was last told.
     */
    private List<MfyxListDtoOut> data;
    private MfyxListAdapter.OnItemClickListener onItemClickListener;
    /**
     * Placeholder shown while an image loads; it is applied to product rows only, not to the
     * header image.
     */
    RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.default_image);

    public MfyxListAdapter(Context context, List<MfyxListDtoOut> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    protected boolean hasFooterInSection(int section) {

        // Every section gets a footer row; onBindSectionFooterViewHolder decides whether its image
        // is visible.
        return true;
    }

    @Override
    protected int getSectionCount() {
        return data.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Caps the rows at ten: a group with 14 products shows its first 10, and a group with 3
        // shows 3. The footer link to Custom5_7SeeMoreActivity appears only when isShow is 1.
        if (data.get(section).listDtoOut.getContent().size() > 10) {
            return 10;
        }
        return data.get(section).listDtoOut.getContent().size();
    }

    @Override
    protected MfqyHeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new MfqyHeaderHolder(LayoutInflater.from(context).inflate(R.layout.layout_mfyx_headerview, parent, false));
    }

    @Override
    protected MfyxFooterHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return new MfyxFooterHolder(LayoutInflater.from(context).inflate(R.layout.layout_imageview, parent, false));
    }

    @Override
    protected MfyxItemHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new MfyxItemHolder(LayoutInflater.from(context).inflate(R.layout.item_custom5_7search_list2, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(MfqyHeaderHolder holder, int section) {
        // The header URL is the group's image with AppConfig.IMG_SOURCE appended; it is loaded
        // even when the image is hidden just below.
        Glide.with(context)
                .load(data.get(section).image + AppConfig.IMG_SOURCE)
                .into(holder.imageView);
        // Visibility is set in both branches because a recycled holder keeps the previous
        // section's state; a group with no products hides its header image.
        if (data.get(section).listDtoOut.getContent().size()==0){
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(MfyxFooterHolder holder, int section) {
        // isShow equal to 1 shows the footer image as a link; any other value hides it.
        if (data.get(section).isShow == 1) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures section and reads the group only when tapped, passing
                    // that group's id and title.
                    Custom5_7SeeMoreActivity.actionStart(context, data.get(section).id,data.get(section).title );
                }
            });
        } else {
            holder.imageView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onBindItemViewHolder(MfyxItemHolder holder, int section, int position) {
        // position is the index within the section, below ten because of getItemCountForSection.
        final MfzxProductDtoOut productDtoOuts = data.get(section).listDtoOut.getContent().get(position);

        Glide.with(context)
                .load(productDtoOuts.listImage + AppConfig.IMG_SOURCE).apply(requestOptions)
                .into(holder.iv_image1);


        SpanCell spanCell1 = null;//秒杀
        SpanCell spanCell2 = null;//抵现
        // hasSeckillTag and hasDeductionTag record whether the flash-sale and deduction tags were
        // built; when false, an empty SpanCell takes that slot.
        boolean hasSeckillTag = true;
        boolean hasDeductionTag = true;
        //秒杀
        if (!TextUtils.isEmpty(productDtoOuts.openType) && productDtoOuts.openType.equals("1")) {
            // The flash-sale icon appears only when openType is exactly "1"; its size is fixed at
            // 23 by 12 dp.
            ImageSpannable is1 = new ImageSpannable(context, R.mipmap.miaosha);
            is1.setSize(DensityUtils.dp2px(context, 23f), DensityUtils.dp2px(context, 12f));
            spanCell1 = SpanCell.build().imageSpan(is1).text(" ");
        } else {
            hasSeckillTag = false;
        }
// 优惠金额不为0的话显示
        if (!TextUtils.isEmpty(productDtoOuts.walletPrice) && new BigDecimal(productDtoOuts.walletPrice).compareTo(BigDecimal.ZERO) != 0) {
            // The deduction tag is built only when walletPrice is non-empty and numerically
            // non-zero. compareTo ignores scale, so "0.00" counts as zero and gets no tag, while
            // "5" gets a tag with 5 between the prefix and the suffix. A non-numeric string throws
            // NumberFormatException.
            ImageSpannable is = new ImageSpannable(TagCustomUtils.RedEnvelopesDeduction(context, R.layout.tag_red_envelopes_deduction, "抵" + productDtoOuts.walletPrice + "元"));

            int wNum = is.getDrawable().getIntrinsicWidth();
            int hNum = is.getDrawable().getIntrinsicHeight();

            spanCell2 = SpanCell.build().imageSpan(is).text(" ");
            is.setSize(DensityUtils.dp2px(context, wNum), DensityUtils.dp2px(context, hNum));
        } else {
            hasDeductionTag = false;
        }
        SpanCell spanCell3 = SpanCell.build().text(productDtoOuts.title);
        // The title always gets three cells in a fixed order: flash-sale icon, deduction tag, then
        // title text; a missing tag becomes an empty cell.
        holder.tv_1.setText(hasSeckillTag ? spanCell1 : new SpanCell(""),
                hasDeductionTag ? spanCell2 : new SpanCell(""),
                spanCell3
        );

        holder.tv_jiage1.setText(productDtoOuts.price);
        holder.tv_custom5_yuanjia1.setText(productDtoOuts.marketPrice + "元");
        // Strike-through is added to the existing paint flags, which are kept.
        holder.tv_custom5_yuanjia1.getPaint().setFlags(holder.tv_custom5_yuanjia1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tv_jifen1.setText(productDtoOuts.credit);
        // A null or empty quantitySold shows a count of 0 instead of a blank.
        if (!StringUtils.isEmpty(productDtoOuts.quantitySold)) {
            holder.tv_yixiaoshou1.setText("已销售" + productDtoOuts.quantitySold);
        } else {
            holder.tv_yixiaoshou1.setText("已销售 0");
        }
        // These views are made visible first because the holder may be recycled from a row where
        // setValueJifen or setValuePrice hid them, and those methods only ever hide views.
        holder.tv_custom5_jifen.setVisibility(View.VISIBLE);
        holder.tv_custom5_jifenjia.setVisibility(View.VISIBLE);
        holder.tv_jifen1.setVisibility(View.VISIBLE);
        holder.tv_jiage1.setVisibility(View.VISIBLE);
        holder.tv_yuan1.setVisibility(View.VISIBLE);
        // tv_custom5_jifenjia goes to both calls, so it stays visible only when credit and price
        // are both non-zero. For example, credit "0" with price "5" hides it along with the credit
        // views, while the price views stay.
        setValueJifen(productDtoOuts.credit, holder.tv_custom5_jifen, holder.tv_custom5_jifenjia, holder.tv_jifen1);
        setValuePrice(productDtoOuts.price, holder.tv_custom5_jifenjia, holder.tv_jiage1, holder.tv_yuan1);
        // Only rows bound after setOnItemClickListener get a click handler. The position passed is
        // getLayoutPosition, the row's place across the whole list, not the position argument
        // within the section.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), productDtoOuts);
                }
            });
        }
    }
    /**
     * Hides all three views when price is null or empty, or when it parses as zero ("0", "0.0");
     * otherwise it leaves them as they are. A non-numeric string throws NumberFormatException.
     */
    public void setValueJifen(String price, TextView jifen, TextView jifenjia, TextView jifen16) {
        if (!StringUtils.isEmpty(price)) {
            if (new BigDecimal(price).compareTo(BigDecimal.ZERO) == 0) {
                jifen.setVisibility(View.GONE);
                jifenjia.setVisibility(View.GONE);
                jifen16.setVisibility(View.GONE);
            }
        } else {
            jifen.setVisibility(View.GONE);
            jifenjia.setVisibility(View.GONE);
            jifen16.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as setValueJifen, except that the third view may be null and is then skipped.
     */
    public void setValuePrice(String price, TextView jifen, TextView jifenjia, TextView jifen16) {

        if (!StringUtils.isEmpty(price)) {
            if (new BigDecimal(price).compareTo(BigDecimal.ZERO) == 0) {
                jifen.setVisibility(View.GONE);
                jifenjia.setVisibility(View.GONE);
                if (jifen16 != null) {
                    jifen16.setVisibility(View.GONE);
                }
            }
        } else {
            jifen.setVisibility(View.GONE);
            jifenjia.setVisibility(View.GONE);
            if (jifen16 != null) {
                jifen16.setVisibility(View.GONE);
            }
        }
    }

    public void setOnItemClickListener(MfyxListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The adapter's field uses the raw type, so T is not bound here; onBindItemViewHolder passes
     * the tapped MfzxProductDtoOut as data.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T data);

    }
}
