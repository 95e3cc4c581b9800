/*
 * Binds advertisement records to a row holding two images: a bundled image for the entry whose id
 * is -1, and a remote image for every other entry. The last row gets a right margin of 30 on both
 * images.
 */
package com.zalmevik.consumer.ui.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.AdvertisementDtoOut;

import java.util.ArrayList;
import java.util.List;

public class MeiLiHuiFirstListAdapter extends BaseQuickAdapter<AdvertisementDtoOut, BaseViewHolder> {
    private static final String tag = MeiLiHuiFirstListAdapter.class.getSimpleName();

    /**
     * Refers to the list given to the constructor, whose size drives the last-row test.
     */
    private List<AdvertisementDtoOut> list = new ArrayList<>();

    public MeiLiHuiFirstListAdapter(int layoutResId, List<AdvertisementDtoOut> data) {
        super(layoutResId,data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvertisementDtoOut item) {
        // Example: with four entries, position 3 gives j = 4, which equals list.size(), so that
        // row gets the right margin of 30; positions 0 to 2 are reset to 0 because rows are
        // recycled.
        int j = helper.getPosition();
        j = j + 1;
        Log.i("logi", "" + j);
        if (j == list.size()) {
            setMargins((ImageView) helper.getView(R.id.iv_image2), 0, 0, 30, 0);
            setMargins((ImageView) helper.getView(R.id.iv_image), 0, 0, 30, 0);
        } else {
            setMargins((ImageView) helper.getView(R.id.iv_image2), 0, 0, 0, 0);
            setMargins((ImageView) helper.getView(R.id.iv_image), 0, 0, 0, 0);
        }
        //remark 美丽百科
        if (item.id == -1) {
            // Runs after the last-row rule, so an id -1 entry always has zero margins on
            // iv_image2, even in the last row.
            setMargins((ImageView) helper.getView(R.id.iv_image2), 0, 0, 0, 0);
            helper.setImageResource(R.id.iv_image2, R.mipmap.beauty_it).setVisible(R.id.iv_image2, true).setVisible(R.id.iv_image, false);
        } else {
            helper.setVisible(R.id.iv_image2, false);
            helper.setVisible(R.id.iv_image, true);
            String url = item.displayContent;
            Glide.with(mContext).load(url + AppConfig.IMG_W400).into((ImageView) helper.getView(R.id.iv_image));
        }
    }

    /**
     * Does nothing when the view's layout params are not MarginLayoutParams; requestLayout makes
     * the change take effect on a view that is already laid out.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }

    }
}
