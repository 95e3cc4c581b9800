/*
 * Binds a consultant's column articles, where each item chooses one of four layouts. The
 * constructor maps item types 0 to 3 to layouts, and convert switches on the holder's view type to
 * fill that layout. Type 0 is text only, 1 has text above an image, 2 has text beside an image,
 * and 3 has three images. Every case toggles the type-name block ll_llll and then calls
 * setTitleNameAssess followed by setTextAboutAuthorType. That order matters, because the second
 * helper can overwrite the author name that the first one sets.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.Custom3ConsultantColumnMultiItem;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseMultiItemQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;

import java.util.List;

/**
 * 美容顾问详情/栏目
 */

public class Custom3ConsultantColumnAdapter extends BaseMultiItemQuickAdapter<Custom3ConsultantColumnMultiItem, BaseViewHolder> {

    private static final String tag = Custom3ConsultantColumnAdapter.class.getSimpleName();

    /**
     * Each addItemType pairs the type an item reports with the layout that its rows inflate.
     */
    public Custom3ConsultantColumnAdapter(List<Custom3ConsultantColumnMultiItem> list) {
        super(list);
        addItemType(0, R.layout.item_up_text_down_text);//纯文字
        addItemType(1, R.layout.item_up_text_down_image);//上文下图
        addItemType(2, R.layout.item_left_text_right_picture);//左文右图
        addItemType(3, R.layout.item_up_text_image_three);//三张图片
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Custom3ConsultantColumnMultiItem data) {
        // The view type comes from the item's type when the holder was created; a type outside 0
        // to 3 matches no case, and nothing is bound.
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                // An article type name shows the ll_llll block with that name; a missing name
                // hides the whole block.
                if (!StringUtils.isEmpty(data.articleSystemTypeName)){
                    baseViewHolder.setText(R.id.tv_articleSystemTypeName, data.articleSystemTypeName);
                    baseViewHolder.getView(R.id.ll_llll).setVisibility(View.VISIBLE);
                }else {
                    baseViewHolder.getView(R.id.ll_llll).setVisibility(View.GONE);
                }
                setTitleNameAssess(baseViewHolder, data);
                setTextAboutAuthorType(baseViewHolder, data);

                break;
            case 1:
                if (!TextUtils.isEmpty(data.listImage1)) {
                    // The first image loads with picture3_2 both while loading and on failure.
                    Glide.with(mContext).load(data.listImage1 + AppConfig.IMG_W400)
                            .apply(new RequestOptions().placeholder(R.drawable.picture3_2).error(R.drawable.picture3_2))
                            .into((ImageView) baseViewHolder.getView(R.id.iv_image));
                } else {
                    // With no image URL, clear cancels any pending load and empties the view, so a
                    // recycled row does not show the previous article's picture.
                    Glide.with(mContext).clear((View) baseViewHolder.getView(R.id.iv_image));
                }

                setTitleNameAssess(baseViewHolder, data);
                setTextAboutAuthorType(baseViewHolder, data);

                if (!TextUtils.isEmpty(data.articleSystemTypeName)) {
                    baseViewHolder.setText(R.id.tv_articleSystemTypeName, data.articleSystemTypeName);
                    baseViewHolder.getView(R.id.ll_llll).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.ll_llll).setVisibility(View.GONE);
                }

                break;
            case 2:
                if (!TextUtils.isEmpty(data.listImage1)) {
                    // Same image handling as type 1: picture3_2 is the placeholder and the error
                    // image, and a clear runs when no URL is given.
                    Glide.with(mContext).load(data.listImage1 + AppConfig.IMG_W400)
                            .apply(new RequestOptions().placeholder(R.drawable.picture3_2).error(R.drawable.picture3_2))
                            .into((ImageView) baseViewHolder.getView(R.id.iv_image));
                } else {
                    Glide.with(mContext).clear((View) baseViewHolder.getView(R.id.iv_image));
                }

                if (!StringUtils.isEmpty(data.articleSystemTypeName)) {
                    baseViewHolder.getView(R.id.ll_llll).setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.tv_articleSystemTypeName, data.articleSystemTypeName);
                } else {
                    baseViewHolder.getView(R.id.ll_llll).setVisibility(View.GONE);
                }

                setTitleNameAssess(baseViewHolder, data);
                setTextAboutAuthorType(baseViewHolder, data);

                break;
            case 3:
                // Type 3 also toggles tv_articleSystemTypeName itself, and it treats both null and
                // "" as missing.
                if (data.articleSystemTypeName != null && !data.articleSystemTypeName.equals("")) {
                    baseViewHolder.setText(R.id.tv_articleSystemTypeName, data.articleSystemTypeName);
                    baseViewHolder.getView(R.id.ll_llll).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.tv_articleSystemTypeName).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.ll_llll).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.tv_articleSystemTypeName).setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(data.listImage1)) {
                    // The three images load without placeholders; each empty URL clears its own
                    // view, so one missing image does not affect the other two.
                    Glide.with(mContext).load(data.listImage1 + AppConfig.IMG_W400)
                            .into((ImageView) baseViewHolder.getView(R.id.iv_image));
                } else {
                    Glide.with(mContext).clear((View) baseViewHolder.getView(R.id.iv_image));
                }

                if (!TextUtils.isEmpty(data.listImage2)) {
                    Glide.with(mContext).load(data.listImage2 + AppConfig.IMG_W400)
                            .into((ImageView) baseViewHolder.getView(R.id.iv_image1));
                } else {
                    Glide.with(mContext).clear((View) baseViewHolder.getView(R.id.iv_image1));
                }

                if (!TextUtils.isEmpty(data.listImage3)) {
                    Glide.with(mContext).load(data.listImage3 + AppConfig.IMG_W400)
                            .into((ImageView) baseViewHolder.getView(R.id.iv_image2));
                } else {
                    Glide.with(mContext).clear((View) baseViewHolder.getView(R.id.iv_image2));
                }

                setTitleNameAssess(baseViewHolder, data);
                setTextAboutAuthorType(baseViewHolder, data);

                break;
            default:
                break;
        }
    }

    /**
     * 设置标题、作者名和评论数
     *
     * @param item
     */
    private void setTitleNameAssess(BaseViewHolder baseViewHolder, Custom3ConsultantColumnMultiItem item) {
        // The title and author name are set first; setTextAboutAuthorType may replace the name
        // afterwards.
        baseViewHolder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_name, item.articleSystemAuthorName);
        // A comment count of 0 hides the label; 5 shows "5评".
        if (item.commentNum == 0) {
            baseViewHolder.getView(R.id.tv_assess).setVisibility(View.GONE);
        } else {
            baseViewHolder.setText(R.id.tv_assess, item.commentNum + "评");
            baseViewHolder.getView(R.id.tv_assess).setVisibility(View.VISIBLE);
        }

    }

    /**
     * 设置和作者相关类型
     *
     * @param item
     */
    private void setTextAboutAuthorType(BaseViewHolder baseViewHolder, Custom3ConsultantColumnMultiItem item) {
        // An authorType of 0 replaces the author name with the editor string and hides
        // tv_advertise. Any other value shows tv_advertise with the appellation name and leaves
        // the name from setTitleNameAssess.
        if (item.authorType == 0) {//没有作者的名字的情况
            baseViewHolder.setText(R.id.tv_name, R.string.mfqy_editor);
            baseViewHolder.getView(R.id.tv_advertise).setVisibility(View.GONE);
        } else if (item.authorType == 1) {//设置符合作者类型时候的操作
            baseViewHolder.getView(R.id.tv_advertise).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_advertise, item.articleSystemAuthorAppellationName);
        } else {//设置不符合作者类型时候的操作
            baseViewHolder.getView(R.id.tv_advertise).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_advertise, item.articleSystemAuthorAppellationName);
        }

    }

}
