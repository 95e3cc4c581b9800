/*
 * Binds keyword-search result rows of four view types; each item is a wrapper whose getmDatas()
 * supplies the article fields. Every branch of convert sets the title, the author name and a
 * comment count, then picks one of three fixed labels for tv_advertise from authorType. The image
 * branches load up to three pictures with the IMG_W400 suffix. No click listeners or visibility
 * changes are applied, so each view keeps the visibility its layout was inflated with.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseMultiItemQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.widget.Custom3MultiItemEntity;

import java.util.List;

public class Custom3KeyRetrievalAdapter extends BaseMultiItemQuickAdapter<Custom3MultiItemEntity, BaseViewHolder> {
    /**
     * Type codes 0 to 3 map to the same layouts as the home list, so the view ids used in convert
     * come from those layouts.
     */
    public Custom3KeyRetrievalAdapter(List<Custom3MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_up_text_down_text);
        addItemType(1, R.layout.item_up_text_down_image);
        addItemType(2, R.layout.item_left_text_right_picture);
        addItemType(3, R.layout.item_up_text_image_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, Custom3MultiItemEntity item) {

        switch (helper.getItemViewType()) {

            case 0: {

                // The count is always shown, zero included, as the number followed by the suffix
                // character; commentNum 0 shows 0 plus the suffix.
                helper
                        .setText(R.id.tv_title, item.getmDatas().title)
                        .setText(R.id.tv_name, item.getmDatas().articleSystemAuthorName)
                        .setText(R.id.tv_assess, item.getmDatas().commentNum + "评");

                // authorType 0 and authorType 1 each have their own label. Any other value,
                // negatives included, gets the third label.
                if (item.getmDatas().authorType == 0) {
                    helper.setText(R.id.tv_advertise, "网站编辑");
                } else if (item.getmDatas().authorType == 1) {
                    helper.setText(R.id.tv_advertise, "美容顾问");

                } else {
                    helper.setText(R.id.tv_advertise, "美容师");
                }
            }
            break;
            case 1:
                // Images use the IMG_W400 suffix with no placeholder or error image. An empty URL
                // replaces any earlier request and leaves the view empty.
                if (!TextUtils.isEmpty(item.getmDatas().listImage1)) {
                    Glide.with(mContext)
                            .load(item.getmDatas().listImage1+AppConfig.IMG_W400)
                            .into((ImageView) helper.getView(R.id.iv_image));

                } else {
                    // The cast to String selects the String overload of Glide's overloaded load,
                    // so the null argument compiles without ambiguity.
                    Glide.with(mContext)
                            .load((String) null)
                            .into((ImageView) helper.getView(R.id.iv_image));
                }
                helper
                        .setText(R.id.tv_title, item.getmDatas().title)
                        .setText(R.id.tv_name, item.getmDatas().articleSystemAuthorName)
                        .setText(R.id.tv_assess, item.getmDatas().commentNum + "评");
                if (item.getmDatas().authorType == 0) {
                    helper.setText(R.id.tv_advertise, "网站编辑");
                } else if (item.getmDatas().authorType == 1) {
                    helper.setText(R.id.tv_advertise, "美容顾问");

                } else {
                    helper.setText(R.id.tv_advertise, "美容师");
                }
                break;

            case 2: {
                // Type 2 clears the view instead of loading null. Both leave the image empty and
                // stop an earlier request from filling it later.
                if (!TextUtils.isEmpty(item.getmDatas().listImage1)) {
                    Glide.with(mContext)
                            .load(item.getmDatas().listImage1+AppConfig.IMG_W400)
                            .into((ImageView) helper.getView(R.id.iv_image));

                } else {
                    Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_image));
                }
                // Type 2 is the only branch here that also fills tv_articleSystemTypeName, and it
                // sets that text without an empty check.
                helper
                        .setText(R.id.tv_title, item.getmDatas().title)
                        .setText(R.id.tv_name, item.getmDatas().articleSystemAuthorName)
                        .setText(R.id.tv_assess, item.getmDatas().commentNum + "评")
                        .setText(R.id.tv_articleSystemTypeName,item.getmDatas().articleSystemTypeName);


                if (item.getmDatas().authorType == 0) {
                    helper.setText(R.id.tv_advertise, "网站编辑");
                } else if (item.getmDatas().authorType == 1) {
                    helper.setText(R.id.tv_advertise, "美容顾问");

                } else {
                    helper.setText(R.id.tv_advertise, "美容师");
                }
            }
            break;

            case 3: {

                // Each of the three slots is decided by its own URL, so a row with two images
                // clears only the third view.
                if (!TextUtils.isEmpty(item.getmDatas().listImage1)) {
                    Glide.with(mContext)
                            .load(item.getmDatas().listImage1+AppConfig.IMG_W400)
                            .into((ImageView) helper.getView(R.id.iv_image));

                } else {
                    Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_image));
                }
                if (!TextUtils.isEmpty(item.getmDatas().listImage2)) {
                    Glide.with(mContext)
                            .load(item.getmDatas().listImage2+AppConfig.IMG_W400)
                            .into((ImageView) helper.getView(R.id.iv_image1));

                } else {
                    Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_image1));
                }
                if (!TextUtils.isEmpty(item.getmDatas().listImage3)) {
                    Glide.with(mContext)
                            .load(item.getmDatas().listImage3+AppConfig.IMG_W400)
                            .into((ImageView) helper.getView(R.id.iv_image2));

                } else {
                    Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_image2));
                }
                helper.setText(R.id.tv_title, item.getmDatas().title)
                        .setText(R.id.tv_name, item.getmDatas().articleSystemAuthorName)
                        .setText(R.id.tv_assess, item.getmDatas().commentNum + "评");
                if (item.getmDatas().authorType == 0) {
                    helper.setText(R.id.tv_advertise, "网站编辑");
                } else if (item.getmDatas().authorType == 1) {
                    helper.setText(R.id.tv_advertise, "美容顾问");
                } else {
                    helper.setText(R.id.tv_advertise, "美容师");
                }
            }
            break;
        }

    }

}
