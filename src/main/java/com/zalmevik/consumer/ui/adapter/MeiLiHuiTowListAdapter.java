/*
 * Binds skin wiki records to item_meilihui_two_list rows, loading each cover image and alternating
 * the row's outer margins by position. The cover image is registered as a child click target, so
 * taps on it reach the adapter's child click callback.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.SkinWikiListDtoOut;

import java.util.List;

public class MeiLiHuiTowListAdapter extends BaseQuickAdapter<SkinWikiListDtoOut, BaseViewHolder> {
    private static final String tag = MeiLiHuiTowListAdapter.class.getSimpleName();

    public MeiLiHuiTowListAdapter(List<SkinWikiListDtoOut> list) {
        super(R.layout.item_meilihui_two_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkinWikiListDtoOut item) {
        helper.addOnClickListener(R.id.iv_image);
        String url = item.coverImg;
        Glide.with(mContext).load(url + AppConfig.IMG_W400).into((ImageView) helper.getView(R.id.iv_image));
// Odd adapter positions get margins 45, 0, 0, 45 and even ones get 30, 0, 45, 45 as left, top,
// right, bottom, so position 0 has a 45 right margin and position 1 a 45 left margin, with 45
// below every row.
if(helper.getAdapterPosition() % 2==1){
    setMargins((LinearLayout) helper.getView(R.id.ll_main_parent), 45, 0, 0, 45);
}else{
    setMargins((LinearLayout) helper.getView(R.id.ll_main_parent), 30, 0, 45, 45);
}
    }

    /**
     * Layout params that are not MarginLayoutParams leave the view unchanged.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
}
