/*
 * Binds a list of BeautyHomeListBean posts to a RecyclerView through the multi-item quick adapter,
 * with one of five row layouts chosen by each item's type. The constructor maps each numeric type
 * to a layout, and convert runs once for each bound row. It first fills the parts that every type
 * shares: avatar, name, date, intro, city, like icon, counters, level badge, label badge and click
 * targets. It then switches on the row's view type to fill the topic chips and that type's media.
 * Rows are recycled, so where both branches of a check set a view, a reused holder does not keep
 * the previous item's state.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseMultiItemQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.utils.mfutils.resutils.ResUtils;
import com.zalmevik.consumer.widget.CircularImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The base adapter holds the item list and calls convert with a holder for the layout registered
 * under each item's type.
 */
public class BeautyHomeListAdapter extends BaseMultiItemQuickAdapter<BeautyHomeListBean, BaseViewHolder> {
    private static final String tag = BeautyHomeListDouDaRenAdapter.class.getSimpleName();
    private String fullName;
    /**
     * Context shared by every Glide request in convert, by the dp-to-px conversion of the corner
     * radius and by the package-name lookup for level icons.
     */
    private Context ac;
    /**
     * Keeps the Context for convert and passes the list to the base adapter, which owns it from
     * then on.
     */
    public BeautyHomeListAdapter(Context ac, List<BeautyHomeListBean> data) {
        super(data);
        this.ac = ac;
        //设置显示哪种视图
        addItemType(1, R.layout.item_beauty_homelist_one);
        addItemType(2, R.layout.item_beauty_homelist_five);
        addItemType(3, R.layout.item_beauty_homelist_four);
        addItemType(4, R.layout.item_beauty_homelist_three);
        addItemType(5, R.layout.item_beauty_homelist_two);

    }

    public void setTitle(String fullName) {
        this.fullName = fullName;
    }

    @Override
    protected void convert(BaseViewHolder h, BeautyHomeListBean bean) {
        // The avatar URL is headConsumer with the IMG_W400 suffix appended, and the placeholder
        // shows while it loads. The cast means iv_user_head in every one of the five layouts must
        // be a CircularImage.
        Glide.with(ac).load(bean.headConsumer + AppConfig.IMG_W400).apply(new RequestOptions()
                .placeholder(R.mipmap.default_head)).into((CircularImage) h.getView(R.id.iv_user_head));
        h.setText(R.id.tv_user_name, bean.nickname);
        h.setText(R.id.tv_data, bean.createDate);
        // Empty content hides the whole intro block. The else branch is needed because the holder
        // may come from a row that showed text.
        if (!StringUtils.isEmpty(bean.content)) {
            h.setText(R.id.tv_intro, bean.content);
            h.setVisible(R.id.ll_intro, true);
        } else {
            h.setVisible(R.id.ll_intro, false);
        }
        if (!StringUtils.isEmpty(bean.city)) {
            h.setText(R.id.tv_city, bean.city);
        } else {
            // Writing an empty string, rather than skipping the call, stops a recycled row from
            // showing the previous item's city.
            h.setText(R.id.tv_city, "");
        }
        //==listener
        h.addOnClickListener(R.id.ll_main_parent);
        h.addOnClickListener(R.id.iv_user_head);
        h.addOnClickListener(R.id.iv_doudaren_pulldown);
        h.addOnClickListener(R.id.ll_zan);

        // level
        h.setVisible(R.id.iv_level, true);
        //isPraise
        if (bean.isPraise == 0) {//未点赞
            // Only an isPraise of 0 gets the gray icon, and every other value, not just 1, gets
            // the pink one.
            h.getView(R.id.iv_zan).setBackgroundResource(R.mipmap.icon_beauty_grayzan);
        } else {//点赞
            h.getView(R.id.iv_zan).setBackgroundResource(R.mipmap.icon_beauty_pinkzan);
        }
        // The read count gets a fixed text suffix, while the comment and like counts are shown as
        // bare numbers.
        h.setText(R.id.tv_read, String.valueOf(bean.readNum)+"人已看");
        h.setText(R.id.tv_ping, String.valueOf(bean.commentCount));
        h.setText(R.id.tv_zan, String.valueOf(bean.praiseNum));
        // The three label chips are registered as click targets for every type, even when a chip
        // ends up hidden.
        h.addOnClickListener(R.id.tv_1);
        h.addOnClickListener(R.id.tv_2);
        h.addOnClickListener(R.id.tv_3);

        //等级显示
        if (bean.level != null) {
            // The badge is looked up by name at run time, so a level of "3" looks for the mipmap
            // icon_beauty_level_3 in this app's package. A result of -1 means there is no such
            // resource, and the badge is hidden. The unconditional setVisible(true) above is what
            // shows the badge again on a recycled row that had hidden it.
            int mipmapId = ResUtils.getCompentID(ac.getPackageName(), "mipmap", "icon_beauty_level_" + bean.level);

            if (mipmapId != -1) {
                h.getView(R.id.iv_level).setBackgroundResource(mipmapId);
            } else {
                h.setVisible(R.id.iv_level, false);
            }
        } else {
            // A null level hides the badge, the same as a level with no matching icon.
            h.setVisible(R.id.iv_level, false);
        }

        //显示标签
        if (bean.label != null) {
            // label is compared as a string. "1" shows the user_gf image and "2" shows the
            // have_server image. Any other value, and null, hides the badge.
            if (bean.label.equals("1")) {
                h.setVisible(R.id.iv_have_server, true);
                h.setImageResource(R.id.iv_have_server, R.mipmap.user_gf);

            } else if (bean.label.equals("2")) {//有服务
                h.setVisible(R.id.iv_have_server, true);
                h.setImageResource(R.id.iv_have_server, R.mipmap.have_server);

            } else {
                h.setVisible(R.id.iv_have_server, false);
            }
        } else {

            h.setVisible(R.id.iv_have_server, false);
        }

        // The view type is the key the row was created with, so each case binds the views of the
        // layout registered under that key in the constructor.
        switch (h.getItemViewType()) {

            //服务前后对比图的类型
            case 1:
                // ll_it is made visible first and is hidden only when the list is empty. labels is
                // read without a null check, so it must be non-null. With more than three labels
                // no branch matches, and the chips keep the text and visibility of the row this
                // holder last bound. With one or two labels, a label whose name is null likewise
                // leaves its chip as it was.
                h.setVisible(R.id.ll_it, true);
                if (bean.labels.size() == 0) {
                    h.setVisible(R.id.ll_it, false);
                } else if (bean.labels.size() == 1) {

                    if (bean.labels.get(0).labelName != null) {
                        h.setVisible(R.id.tv_1, true);
                        h.setText(R.id.tv_1, bean.labels.get(0).labelName);

                    }
                    h.setVisible(R.id.tv_2, false);
                    h.setVisible(R.id.tv_3, false);
                } else if (bean.labels.size() == 2) {
                    if (bean.labels.get(0).labelName != null) {
                        h.setVisible(R.id.tv_1, true);
                        h.setText(R.id.tv_1, bean.labels.get(0).labelName);

                    }
                    if (bean.labels.get(1).labelName != null) {
                        h.setVisible(R.id.tv_2, true);
                        h.setText(R.id.tv_2, bean.labels.get(1).labelName);
                    }
                    h.setVisible(R.id.tv_3, false);
                } else if (bean.labels.size() == 3) {
                    // With three labels all chips are shown before the names are checked, so a
                    // null name leaves a visible chip holding text from an earlier binding.
                    h.setVisible(R.id.tv_1, true);
                    h.setVisible(R.id.tv_2, true);
                    h.setVisible(R.id.tv_3, true);
                    if (bean.labels.get(0).labelName != null) {
                        h.setText(R.id.tv_1, bean.labels.get(0).labelName);

                    }
                    if (bean.labels.get(1).labelName != null) {
                        h.setText(R.id.tv_2, bean.labels.get(1).labelName);
                    }
                    if (bean.labels.get(2).labelName != null) {
                        h.setText(R.id.tv_3, bean.labels.get(2).labelName);
                    }
                }

                //是否问答
                if (bean.isQuestion == 1) {//问答
                    ((TextView) h.getView(R.id.tv_intro)).setMaxLines(Integer.MAX_VALUE);
                    // Question posts hide the before and after block and show the question icon.
                    // The line above lifts the intro's line limit to Integer.MAX_VALUE so that the
                    // full question text shows.
                    h.setVisible(R.id.ll_show_isquestion, false);
                    h.setVisible(R.id.iv_icon_show, true);
                } else {
                    h.setVisible(R.id.ll_show_isquestion, true);
                    h.setVisible(R.id.iv_icon_show, false);
                    // Each image loads its URL plus the IMG_W400 suffix and is clipped to 10 dp
                    // rounded corners on all four corners with no margin, with dp2px converting
                    // the radius for the device's density. A null serviceBeforeImage or
                    // serviceAfterImage still produces a request, because string concatenation
                    // turns it into the text "null" followed by the suffix.
                    RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(ac).load(bean.serviceBeforeImage + AppConfig.IMG_W400);
                    drawableRequestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(ac,10), 0, RoundedCornersTransformation.CornerType.ALL))).into((ImageView) h.getView(R.id.iv_image_before_picture));

                    RequestBuilder<Drawable> drawableRequestBuilder1 = Glide.with(ac).load(bean.serviceAfterImage + AppConfig.IMG_W400);
                    drawableRequestBuilder1.apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(ac,10), 0, RoundedCornersTransformation.CornerType.ALL))).into((ImageView) h.getView(R.id.iv_image_after_picture));
                }

                break;

            //没有图片的类型
            case 2:
                // This type has no media to load. Labels are bound as in type 1, and after that
                // only the question icon is toggled.
                h.setVisible(R.id.ll_it, true);
                if (bean.labels.size() == 0) {
                    h.setVisible(R.id.ll_it, false);
                } else if (bean.labels.size() == 1) {

                    if (bean.labels.get(0).labelName != null) {
                        h.setVisible(R.id.tv_1, true);
                        h.setText(R.id.tv_1, bean.labels.get(0).labelName);

                    }
                    h.setVisible(R.id.tv_2, false);
                    h.setVisible(R.id.tv_3, false);
                } else if (bean.labels.size() == 2) {
                    if (bean.labels.get(0).labelName != null) {
                        h.setVisible(R.id.tv_1, true);
                        h.setText(R.id.tv_1, bean.labels.get(0).labelName);

                    }
                    if (bean.labels.get(1).labelName != null) {
                        h.setVisible(R.id.tv_2, true);
                        h.setText(R.id.tv_2, bean.labels.get(1).labelName);
                    }
                    h.setVisible(R.id.tv_3, false);
                } else if (bean.labels.size() == 3) {
                    h.setVisible(R.id.tv_1, true);
                    h.setVisible(R.id.tv_2, true);
                    h.setVisible(R.id.tv_3, true);
                    if (bean.labels.get(0).labelName != null) {
                        h.setText(R.id.tv_1, bean.labels.get(0).labelName);

                    }
                    if (bean.labels.get(1).labelName != null) {
                        h.setText(R.id.tv_2, bean.labels.get(1).labelName);
                    }
                    if (bean.labels.get(2).labelName != null) {
                        h.setText(R.id.tv_3, bean.labels.get(2).labelName);
                    }
                }
                //是否问答
                if (bean.isQuestion == 1) {//问答
                    // Unlike the other four types, this one does not touch ll_show_isquestion.
                    h.setVisible(R.id.iv_icon_show, true);
                } else {
                    h.setVisible(R.id.iv_icon_show, false);
                }

                break;


            //一张图的类型
            case 3:
                // This type binds its labels as type 1 does, then shows a single image for posts
                // that are not questions.
                h.setVisible(R.id.ll_it, true);
                if (bean.labels.size() == 0) {
                    h.setVisible(R.id.ll_it, false);
                } else if (bean.labels.size() == 1) {

                    if (bean.labels.get(0).labelName != null) {
                        h.setVisible(R.id.tv_1, true);
                        h.setText(R.id.tv_1, bean.labels.get(0).labelName);

                    }
                    h.setVisible(R.id.tv_2, false);
                    h.setVisible(R.id.tv_3, false);
                } else if (bean.labels.size() == 2) {
                    if (bean.labels.get(0).labelName != null) {
                        h.setVisible(R.id.tv_1, true);
                        h.setText(R.id.tv_1, bean.labels.get(0).labelName);

                    }
                    if (bean.labels.get(1).labelName != null) {
                        h.setVisible(R.id.tv_2, true);
                        h.setText(R.id.tv_2, bean.labels.get(1).labelName);
                    }
                    h.setVisible(R.id.tv_3, false);
                } else if (bean.labels.size() == 3) {
                    h.setVisible(R.id.tv_1, true);
                    h.setVisible(R.id.tv_2, true);
                    h.setVisible(R.id.tv_3, true);
                    if (bean.labels.get(0).labelName != null) {
                        h.setText(R.id.tv_1, bean.labels.get(0).labelName);

                    }
                    if (bean.labels.get(1).labelName != null) {
                        h.setText(R.id.tv_2, bean.labels.get(1).labelName);
                    }
                    if (bean.labels.get(2).labelName != null) {
                        h.setText(R.id.tv_3, bean.labels.get(2).labelName);
                    }
                }

                //是否问答
                if (bean.isQuestion == 1) {//问答
                    h.setVisible(R.id.ll_show_isquestion, false);
                    h.setVisible(R.id.iv_icon_show, true);
                } else {
                    h.setVisible(R.id.ll_show_isquestion, true);
                    h.setVisible(R.id.iv_icon_show, false);
                    // Only the first image is used, and it loads with the IMG_SOURCE suffix, not
                    // IMG_W400. When images is null or empty nothing is loaded or cleared, so
                    // iv_image can still show the picture of the row this holder last bound.
                    if (bean.images != null && (bean.images.size() > 0)) {
                        Glide.with(ac).load(bean.images.get(0).image + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(ac,10), 0, RoundedCornersTransformation.CornerType.ALL))).into((ImageView) h.getView(R.id.iv_image));
                    }
                }
                break;


            //有两张图时候的类型
            case 4:
                // This type binds its labels as type 1 does, then fills the before and after slots
                // from the images list instead of the dedicated serviceBeforeImage and
                // serviceAfterImage fields.
                h.setVisible(R.id.ll_it, true);
                if (bean.labels.size() == 0) {
                    h.setVisible(R.id.ll_it, false);
                } else if (bean.labels.size() == 1) {

                    if (bean.labels.get(0).labelName != null) {
                        h.setVisible(R.id.tv_1, true);
                        h.setText(R.id.tv_1, bean.labels.get(0).labelName);
                    }
                    h.setVisible(R.id.tv_2, false);
                    h.setVisible(R.id.tv_3, false);

                } else if (bean.labels.size() == 2) {
                    if (bean.labels.get(0).labelName != null) {
                        h.setVisible(R.id.tv_1, true);
                        // With two labels this type, like the other four, uses tv_1 and tv_2 and
                        // toggles visibility.
                        h.setText(R.id.tv_1, bean.labels.get(0).labelName);
                    }
                    if (bean.labels.get(1).labelName != null) {
                        h.setVisible(R.id.tv_2, true);
                        h.setText(R.id.tv_2, bean.labels.get(1).labelName);
                    }
                    h.setVisible(R.id.tv_3, false);
                } else if (bean.labels.size() == 3) {
                    h.setVisible(R.id.tv_1, true);
                    h.setVisible(R.id.tv_2, true);
                    h.setVisible(R.id.tv_3, true);
                    if (bean.labels.get(0).labelName != null) {
                        h.setText(R.id.tv_1, bean.labels.get(0).labelName);

                    }
                    if (bean.labels.get(1).labelName != null) {
                        h.setText(R.id.tv_2, bean.labels.get(1).labelName);
                    }
                    if (bean.labels.get(2).labelName != null) {
                        h.setText(R.id.tv_3, bean.labels.get(2).labelName);
                    }
                }

                //是否问答
                if (bean.isQuestion == 1) {//问答
                    h.setVisible(R.id.ll_show_isquestion, false);
                    h.setVisible(R.id.iv_icon_show, true);
                } else {
                    h.setVisible(R.id.ll_show_isquestion, true);
                    h.setVisible(R.id.iv_icon_show, false);
                    // images must be non-null here. Two or more images fill the before and after
                    // slots with the first two; one image fills the before slot and clears the after
                    // slot; none loads nothing.
                    if (bean.images.size() > 1) {
                        // The first two images use IMG_W400 and the same 10 dp rounded corners as
                        // type 1. Any images after the second are ignored.
                        Glide.with(ac).load(bean.images.get(0).image + AppConfig.IMG_W400)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(ac,10), 0, RoundedCornersTransformation.CornerType.ALL))).into((ImageView) h.getView(R.id.iv_image_before_picture));
                        Glide.with(ac).load(bean.images.get(1).image + AppConfig.IMG_W400)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(ac,10), 0, RoundedCornersTransformation.CornerType.ALL))).into((ImageView) h.getView(R.id.iv_image_after_picture));
                    } else if (bean.images.size() == 1) {
                        Glide.with(ac).load(bean.images.get(0).image + AppConfig.IMG_W400)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(ac,10), 0, RoundedCornersTransformation.CornerType.ALL))).into((ImageView) h.getView(R.id.iv_image_before_picture));
                        // Clearing cancels any pending load into the after slot and drops its
                        // image, so a one-image post does not show the second picture of an
                        // earlier row.
                        Glide.with(ac).clear((ImageView) h.getView(R.id.iv_image_after_picture));
                    }
                }

                break;


            //有视频的类型
            case 5:
                // This type binds its labels as type 1 does, then shows a video cover for posts
                // that are not questions.
                h.setVisible(R.id.ll_it, true);
                if (bean.labels.size() == 0) {
                    h.setVisible(R.id.ll_it, false);
                } else if (bean.labels.size() == 1) {

                    if (bean.labels.get(0).labelName != null) {
                        h.setVisible(R.id.tv_1, true);
                        h.setText(R.id.tv_1, bean.labels.get(0).labelName);

                    }
                    h.setVisible(R.id.tv_2, false);
                    h.setVisible(R.id.tv_3, false);
                } else if (bean.labels.size() == 2) {
                    if (bean.labels.get(0).labelName != null) {
                        h.setVisible(R.id.tv_1, true);
                        h.setText(R.id.tv_1, bean.labels.get(0).labelName);

                    }
                    if (bean.labels.get(1).labelName != null) {
                        h.setVisible(R.id.tv_2, true);
                        h.setText(R.id.tv_2, bean.labels.get(1).labelName);
                    }
                    h.setVisible(R.id.tv_3, false);
                } else if (bean.labels.size() == 3) {
                    h.setVisible(R.id.tv_1, true);
                    h.setVisible(R.id.tv_2, true);
                    h.setVisible(R.id.tv_3, true);
                    if (bean.labels.get(0).labelName != null) {
                        h.setText(R.id.tv_1, bean.labels.get(0).labelName);

                    }
                    if (bean.labels.get(1).labelName != null) {
                        h.setText(R.id.tv_2, bean.labels.get(1).labelName);
                    }
                    if (bean.labels.get(2).labelName != null) {
                        h.setText(R.id.tv_3, bean.labels.get(2).labelName);
                    }
                }

                //是否问答
                if (bean.isQuestion == 1) {//问答
                    h.setVisible(R.id.ll_show_isquestion, false);
                    h.setVisible(R.id.iv_icon_show, true);
                } else {
                    h.setVisible(R.id.ll_show_isquestion, true);
                    h.setVisible(R.id.iv_icon_show, false);
                    // The cover is loaded only when a video image URL is present; otherwise the
                    // view is cleared.
                    if (bean.videoImg != null) {
                        // The cover URL gets the IMG_W400 suffix and the same 10 dp rounded
                        // corners on all four corners as the other media.
                        Glide.with(ac).load(bean.videoImg + AppConfig.IMG_W400)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(ac,10), 0, RoundedCornersTransformation.CornerType.ALL))).into((ImageView) h.getView(R.id.iv_video_picture));
                    } else {
                        Glide.with(ac).clear((ImageView) h.getView(R.id.iv_video_picture));
                    }
                }

                break;

        }

    }


}
