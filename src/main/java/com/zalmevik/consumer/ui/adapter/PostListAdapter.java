/*
 * Renders a feed of posts where each ReleaseMultiItemBean's type picks one of the five layouts
 * registered in the constructor. convert first fills the parts every row shares: author text and
 * counters, avatar, level badge, label icon, praise state, a nested tag list and the question
 * marker. A switch on the view type then fills before/after images (1), one image (3), two images
 * (4) or a video cover (5); type 2 gets no extra step. Images load through Glide with size
 * suffixes from AppConfig. Finally the divider is hidden on the last data row, allowing for header
 * rows.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.bean.ReleaseMultiItemBean;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyOneItemActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseMultiItemQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.widget.GlideRoundTransform;
import com.talvodor.pmall.dto.ArticleSystemLabelDtoOut;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PostListAdapter extends BaseMultiItemQuickAdapter<ReleaseMultiItemBean, BaseViewHolder> {
    public PostListAdapter(List<ReleaseMultiItemBean> data) {
        super(data);
        // These numbers are what helper.getItemViewType() returns in convert's switch, so a type
        // with its own views added here also needs a case there.
        addItemType(1, R.layout.post_list_item_one);
        addItemType(2, R.layout.post_list_item_two);
        addItemType(3, R.layout.post_list_item_three);
        addItemType(4, R.layout.post_list_item_four);
        addItemType(5, R.layout.post_list_item_five);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ReleaseMultiItemBean item) {
        // The praise area and the avatar get click listeners through the base adapter; what those
        // clicks do is not decided in this method.
        helper.setText(R.id.tv_name, item.data.nickname)
                .setText(R.id.tv_city, item.data.city)
                .setText(R.id.tv_time, item.data.createDate)
                .setText(R.id.tv_content, item.data.content)
                .setText(R.id.tv_fabulous, "赞·" + item.data.praiseNum)
                .setText(R.id.tv_read, "阅读·" + item.data.readNum)
                .setText(R.id.tv_review, "评论·" + item.data.commentCount)
                .addOnClickListener(R.id.ll_fabulous)
                .addOnClickListener(R.id.ci_head);

        //默认显示 等级大标签
        helper.setVisible(R.id.iv_level, true);
        //自定义圆角图片的属性设置
        final int boardWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_1);

        // With a head URL, the avatar is drawn through GlideRoundTransform with a one-dp border in
        // gray.
        if (!TextUtils.isEmpty(item.data.headConsumer)) {
            final int borderColor = mContext.getResources().getColor(R.color.gray_666666);
            Glide.with(mContext).load(item.data.headConsumer + AppConfig.IMG_W450)
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, boardWidth, borderColor)))
                    .into((ImageView) helper.getView(R.id.ci_head));
        } else {
            // Clearing any Glide load on ci_head keeps an earlier post's avatar from landing on a
            // recycled row before the default background is set.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.ci_head));
            helper.setBackgroundRes(R.id.ci_head, R.mipmap.default_head);
        }

        String level = item.data.level;
        String resName;
        int iconResID;
        if (!TextUtils.isEmpty(level)) {
            // replace substitutes the whole string, so the result is the prefix plus level; for
            // example, level "3" gives icon_beauty_level_3.
            resName = level.replace(level, "icon_beauty_level_" + level);
            // getIdentifier returns 0 when no mipmap has that name, which falls back to the
            // level-0 icon.
            iconResID = mContext.getResources().getIdentifier(resName, "mipmap", mContext.getPackageName());
            if (iconResID != 0) {
                helper.setBackgroundRes(R.id.iv_level, iconResID);
            } else {
                helper.setBackgroundRes(R.id.iv_level, R.mipmap.icon_beauty_level_0);
            }
        } else {
            helper.setBackgroundRes(R.id.iv_level, R.mipmap.icon_beauty_level_0);
        }

        //官方认证或者擅长  显示icon
        String label = item.data.label;
        // Resetting iv_serve first means a recycled row whose label is neither "1" nor "2" shows
        // no label icon.
        helper.setBackgroundRes(R.id.iv_serve, 0);
        if (!TextUtils.isEmpty(label)) {
            if (label.equals("1")) {//官方认证
                helper.setBackgroundRes(R.id.iv_serve, R.mipmap.icon_beauty_level_offical);
                // An official label hides the level badge, which is why iv_level is made visible
                // again at the start of every bind.
                helper.setVisible(R.id.iv_level, false);
            } else if (label.equals("2")) {//有服务
                helper.setBackgroundRes(R.id.iv_serve, R.mipmap.have_server);
            }
        }

        //赞或者赞过
        if (item.data.isPraise == 0) {
            helper.setBackgroundRes(R.id.iv_fabulous, R.mipmap.icon_beauty_grayzan);
        } else {
            // A praised post shows the pink icon and makes the praise area unclickable.
            helper.setBackgroundRes(R.id.iv_fabulous, R.mipmap.icon_beauty_pinkzan)
                    .getView(R.id.ll_fabulous).setClickable(false);
        }
        RecyclerView tagList = helper.getView(R.id.tagList);

        // labels is read without a null check; every bind of a row with labels creates a new
        // PostTagAdapter and ChipsLayoutManager.
        if (item.data.labels.size() > 0) { //标签
            tagList.setVisibility(View.VISIBLE);
            PostTagAdapter tagAdapter = new PostTagAdapter(item.data.labels);
            tagList.setAdapter(tagAdapter);
            tagList.setItemAnimator(new DefaultItemAnimator());
            tagList.setLayoutManager(chipsLayoutManager());
            tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tag adapter's data is cast back to ArticleSystemLabelDtoOut so its id
                    // and name can open that label's screen.
                    ArticleSystemLabelDtoOut labelDto = (ArticleSystemLabelDtoOut) adapter.getData().get(position);
                    BeautyOneItemActivity.actionStart(mContext, String.valueOf(labelDto.id),
                            labelDto.labelName);
                }
            });
        } else {
            tagList.setVisibility(View.GONE);
        }
        // A value other than 0 or 1 leaves the marker's visibility as the recycled view had it.
        if (item.data.isQuestion == 0) {
            helper.getView(R.id.iv_isQuestion).setVisibility(View.GONE);
        } else if (item.data.isQuestion == 1) {
            helper.getView(R.id.iv_isQuestion).setVisibility(View.VISIBLE);
        }
        //根据条目类型展示对应布局
        switch (helper.getItemViewType()) {
            case 1://服务前后对比图片

                // In every type branch, question posts hide the picture area. Otherwise it is
                // shown, then hidden again if both images are empty.
                if (item.data.isQuestion == 1) {
                    helper.getView(R.id.ll_picture).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ll_picture).setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(item.data.serviceBeforeImage) && TextUtils.isEmpty(item.data.serviceAfterImage)) {
                        helper.getView(R.id.ll_picture).setVisibility(View.GONE);
                    }
                    // Each present image gets 10dp rounded corners on all sides; an empty path
                    // skips the load for that view.
                    if (!TextUtils.isEmpty(item.data.serviceBeforeImage)) {
                        Glide.with(mContext)
                                .load(item.data.serviceBeforeImage + AppConfig.IMG_SOURCE)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(mContext, 10), 0, RoundedCornersTransformation.CornerType.ALL)))
                                .into((ImageView) helper.getView(R.id.iv_picture1));
                    }
                    if (!TextUtils.isEmpty(item.data.serviceAfterImage)) {
                        Glide.with(mContext)
                                .load(item.data.serviceAfterImage + AppConfig.IMG_SOURCE)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(mContext, 10), 0, RoundedCornersTransformation.CornerType.ALL)))
                                .into((ImageView) helper.getView(R.id.iv_picture2));
                    }
                }

                break;
            case 3://一张图片
                if (item.data.isQuestion == 1) {
                    helper.getView(R.id.iv_picture).setVisibility(View.GONE);
                } else if (item.data.images.size() > 0) {
                    helper.getView(R.id.iv_picture).setVisibility(View.VISIBLE);
                    String path = item.data.images.get(0).image;
                    if (!TextUtils.isEmpty(path)) {
                        Glide.with(mContext).load(path + AppConfig.IMG_SOURCE)
                                .into((ImageView) helper.getView(R.id.iv_picture));
                    } else {
                        helper.getView(R.id.iv_picture).setVisibility(View.GONE);
                    }
                }
                break;
            case 4://多张图片
                if (item.data.isQuestion == 1) {
                    helper.getView(R.id.ll_picture).setVisibility(View.GONE);
                } else if (item.data.images.size() > 0) {
                    helper.getView(R.id.ll_picture).setVisibility(View.VISIBLE);
                    // The first two images fill the two picture slots.
                    String path1 = item.data.images.get(0).image;
                    String path2 = item.data.images.get(1).image;
                    ImageView iv1 = (ImageView) helper.getView(R.id.iv_picture1);
                    ImageView iv2 = (ImageView) helper.getView(R.id.iv_picture2);
                    // The row is hidden only when both paths are empty; each non-empty path loads
                    // with the same 10dp rounding as type 1.
                    if (TextUtils.isEmpty(path1) && TextUtils.isEmpty(path2)) {
                        helper.getView(R.id.ll_picture).setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(path1)) {
                        Glide.with(mContext).load(path1 + AppConfig.IMG_SOURCE)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(mContext, 10), 0, RoundedCornersTransformation.CornerType.ALL)))
                                .into(iv1);
                    }
                    if (!TextUtils.isEmpty(path2)) {
                        Glide.with(mContext).load(path2 + AppConfig.IMG_SOURCE)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(mContext, 10), 0, RoundedCornersTransformation.CornerType.ALL)))
                                .into(iv2);
                    }
                }
                break;
            case 5://视频
                if (item.data.isQuestion == 1) {
                    helper.getView(R.id.rl_video).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.rl_video).setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(item.data.videoImg)) {
                        Glide.with(mContext).load(item.data.videoImg + AppConfig.IMG_SOURCE)
                                .into((ImageView) helper.getView(R.id.iv_videoPicture));
                    } else {
                        helper.setBackgroundRes(R.id.iv_videoPicture, R.drawable.default_image);
                    }

                    // The listener captures item, so the play button opens the detail screen for
                    // the post bound at that time.
                    helper.getView(R.id.iv_play).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BeautyInfomationActivity.actionStart(mContext, item.data.id);
                        }
                    });
                }
                break;
        }
        // getLayoutPosition counts header rows, so subtracting getHeaderLayoutCount gives the data
        // index. For example, with one header and 10 posts, layout position 10 is data index 9,
        // the last, and its divider v is hidden.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1) {
            helper.getView(R.id.v).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the tag-list layout: horizontal rows of at most five tags, each centered, filled
     * across the view's width, with the fill strategy also applied to the last row.
     */
    private ChipsLayoutManager chipsLayoutManager() {
        return ChipsLayoutManager.newBuilder(mContext)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(5)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                })
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_FILL_VIEW)
                .withLastRow(true)
                .build();
    }
}
