/*
 * Shows video activity entries with their image, title, introduction, shop, rank and praise count,
 * and sets the praise and share icons from the entry's flags. The idkey given to the constructor
 * switches between two modes, one of which shows the user's own praise count in place of the
 * praise button. Clicks on the praise icon, share icon and row container are registered for the
 * adapter's child-click handling.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.ConsumerVideoActivityPageDtoOut;

import java.util.List;

public class ViewPraiseAdapter extends BaseQuickAdapter<ConsumerVideoActivityPageDtoOut, BaseViewHolder> {
    /**
     * Mode key compared with a fixed label in convert; it must be non-null because equals is
     * called on it.
     */
    private String idkey;

    public ViewPraiseAdapter(List<ConsumerVideoActivityPageDtoOut> data, String idkey) {
        super(R.layout.item_videopraise, data);
        this.idkey = idkey;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ConsumerVideoActivityPageDtoOut item) {

        Glide.with(mContext).load(item.image + AppConfig.IMG_W400_AUADRATE).apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head)).into((ImageView) helper.getView(R.id.iv_video_picture));
        helper.setVisible(R.id.iv_go_praise, true);
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_introduce, item.introduce);
        helper.setText(R.id.tv_shop, item.name);
        helper.setText(R.id.tv_ranking, String.valueOf(item.ranking));

        helper.setText(R.id.tv_praise, String.valueOf(item.praiseNumber));
        // When the key matches, iv_go_praise is hidden and tv_myPraise shows myPraiseNumber;
        // otherwise the reverse happens, so the two views never show together.
        if (idkey.equals("我的点赞")) {
            helper.getView(R.id.iv_go_praise).setVisibility(View.GONE);
            helper.getView(R.id.tv_myPraise).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_myPraise, "" + item.myPraiseNumber);
        } else {
            helper.getView(R.id.iv_go_praise).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_myPraise).setVisibility(View.GONE);
        }

        // activityFlag 0 greys both icons and blanks the praise caption whatever flag is.
        // Otherwise the share icon is red, and flag picks an empty heart with a prompt (flag 0) or
        // a full heart with the praised caption.
        if (item.activityFlag == 0) {
            helper.getView(R.id.iv_go_praise).setBackgroundResource(R.mipmap.greey_heart);
            helper.getView(R.id.iv_share).setBackgroundResource(R.mipmap.greey_share);
            helper.setText(R.id.tv_praise_text, "");
        } else {
            helper.getView(R.id.iv_share).setBackgroundResource(R.mipmap.imageshare_red);
            if (item.flag == 0) {
                helper.getView(R.id.iv_go_praise).setBackgroundResource(R.mipmap.emptyheart);
                helper.setText(R.id.tv_praise_text, "立即赞");
            } else {
                helper.getView(R.id.iv_go_praise).setBackgroundResource(R.mipmap.fullheart);
                helper.setText(R.id.tv_praise_text, "已赞");
            }
        }

        if (item.isPrize == 0) {
            helper.setVisible(R.id.iv_title_image, false);
        } else {
            helper.setVisible(R.id.iv_title_image, true);
        }

        helper.addOnClickListener(R.id.iv_go_praise);
        helper.addOnClickListener(R.id.iv_share);
        helper.addOnClickListener(R.id.ll_parent);
    }
}
