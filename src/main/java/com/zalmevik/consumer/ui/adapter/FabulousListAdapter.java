/*
 * Binds a review row that pairs two users: the first (u fields) with comment and time, the second
 * (my fields) with content. Each side gets an avatar, a level icon and a label badge, and both
 * avatars are reported as child clicks. With type 2 the source, shop and first content views are
 * hidden. The bottom divider is hidden on the last data row.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.BeautifulTellParisePageDtoOut;

import java.util.List;

public class FabulousListAdapter extends BaseQuickAdapter<BeautifulTellParisePageDtoOut, BaseViewHolder> {
    private static final String tag = ReviewListAdapter.class.getSimpleName();
    /**
     * Set only in the constructor, so the views hidden for type 2 stay hidden for every row of
     * this adapter and never need restoring.
     */
    private int type;
    public FabulousListAdapter(List<BeautifulTellParisePageDtoOut> data, int type) {
        super(R.layout.review_list_item,data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautifulTellParisePageDtoOut item) {
        // Both avatars are registered as clickable children, so taps reach the host's item-child
        // listener with this row's position.
        helper.setText(R.id.tv_name1,item.uNickname)
                .setText(R.id.tv_content1,item.comment)
                .setText(R.id.tv_time1,item.createDate)

                .setText(R.id.tv_name2,item.myNickname)
                .setText(R.id.tv_content2,item.content)
                .addOnClickListener(R.id.ci_head1)
        .addOnClickListener(R.id.ci_head2);
        if (!TextUtils.isEmpty(item.uHeadConsumer)) {
            // The avatar URL has AppConfig.IMG_W450 appended, and the default head covers both
            // loading and failure.
            Glide.with(mContext).load(item.uHeadConsumer+ AppConfig.IMG_W450).apply(new RequestOptions()
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)).into((ImageView) helper.getView(R.id.ci_head1));
        } else {
            // With no avatar, the pending load and old image are cleared so a recycled row does
            // not keep the previous user's picture, and the default head is set as background.
            ImageView head1 = helper.getView(R.id.ci_head1);
            Glide.with(mContext).clear(head1);
            head1.setImageDrawable(null);
            helper.setBackgroundRes(R.id.ci_head1, R.mipmap.default_head);
        }
        if (!TextUtils.isEmpty(item.myHeadConsumer)) {
            Glide.with(mContext).load(item.myHeadConsumer+ AppConfig.IMG_W450).apply(new RequestOptions()
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)).into((ImageView) helper.getView(R.id.ci_head2));
        } else {
            ImageView head2 = helper.getView(R.id.ci_head2);
            Glide.with(mContext).clear(head2);
            head2.setImageDrawable(null);
            helper.setBackgroundRes(R.id.ci_head2, R.mipmap.default_head);
        }
        String rankStr = String.valueOf(item.uLevel);
        if (!TextUtils.isEmpty(rankStr)){
            // The replace swaps the whole string, so levelIcon is just the prefix plus the level;
            // for example, level 3 gives "icon_beauty_level_3".
            String levelIcon = rankStr.replace(rankStr , "icon_beauty_level_" + rankStr);
            //得到mipmap下的资源
            int x = mContext.getResources().getIdentifier(levelIcon, "mipmap", mContext.getPackageName());
            // getIdentifier returns 0 when no mipmap has that name, so an unknown level falls back
            // to the level 0 icon.
            if (x!=0){
                helper.setBackgroundRes(R.id.iv_level1, x);
            }else{
                helper.setBackgroundRes(R.id.iv_level1, R.mipmap.icon_beauty_level_0);
            }

        }else {
            helper.setBackgroundRes(R.id.iv_level1, R.mipmap.icon_beauty_level_0);
        }
        String rankStr2 = String.valueOf(item.myLevel);
        if (!TextUtils.isEmpty(rankStr2)){
            // Same lookup and fallback for the second user's level.
            String levelIcon = rankStr2.replace(rankStr2 , "icon_beauty_level_" + rankStr2);
            //得到mipmap下的资源
            int x = mContext.getResources().getIdentifier(levelIcon, "mipmap", mContext.getPackageName());
            if (x!=0){
                helper.setBackgroundRes(R.id.iv_level2, x);
            }else{
                helper.setBackgroundRes(R.id.iv_level2, R.mipmap.icon_beauty_level_0);
            }

        }else {
            helper.setBackgroundRes(R.id.iv_level2, R.mipmap.icon_beauty_level_0);
        }
        // uLabel and myLabel must not be null because they are unboxed. Label 1 shows the official
        // badge and hides the level icon, label 2 shows the server badge, and other values show
        // no badge.
        helper.setVisible(R.id.iv_level1, true);
        // These resets, together with the line above, clear the badge and show the level again, so
        // a recycled row does not keep the previous item's label state.
        helper.setBackgroundRes(R.id.iv_serve1, 0);
        helper.setVisible(R.id.iv_level2, true);
        helper.setBackgroundRes(R.id.iv_serve2, 0);
        if (item.uLabel.intValue() == 1) {
            helper.setBackgroundRes(R.id.iv_serve1,R.mipmap.icon_beauty_level_offical);
            helper.setVisible(R.id.iv_level1,false);

        }else if (item.uLabel.intValue() == 2){
            helper.setBackgroundRes(R.id.iv_serve1,R.mipmap.have_server);
        }
        if (item.myLabel.intValue() == 1) {
            helper.setBackgroundRes(R.id.iv_serve2,R.mipmap.icon_beauty_level_offical);
            helper.setVisible(R.id.iv_level2,false);

        }else if (item.myLabel.intValue() == 2){
            helper.setBackgroundRes(R.id.iv_serve2,R.mipmap.have_server);
        }
        if(type==2){
            helper.getView(R.id.tv_from).setVisibility(View.GONE);//来自
            helper.getView(R.id.tv_shop).setVisibility(View.GONE);//门店
            helper.getView(R.id.tv_content1).setVisibility(View.GONE);
        }
        // 上方加入 headViewCount 个head，所以需要 减去
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        // For example, with one header and five items the last item has layout position 5, giving
        // pos 4, which equals size minus one, so its divider is hidden.
        if (pos == getData().size() - 1){
            helper.setVisible(R.id.view_line,false);
        } else {
            helper.setVisible(R.id.view_line,true);
        }
    }

}
