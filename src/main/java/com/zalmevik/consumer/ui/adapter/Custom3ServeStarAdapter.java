/*
 * Binds each staff-author record to a star-list row. The row shows the name, four counters, a role
 * label and a follow button whose text comes from a flag. The avatar loads through Glide, or falls
 * back to a default image. The follow and consult buttons are registered as click targets so the
 * owner can handle them.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;

import java.util.List;

public class Custom3ServeStarAdapter extends BaseQuickAdapter<ArticleSystemAuthorDtoOut, BaseViewHolder> {

    public Custom3ServeStarAdapter(List data) {
        super(R.layout.custom3_serve_star_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleSystemAuthorDtoOut item) {

        // Each setter returns the helper, so the calls chain. The follow and consult buttons are
        // registered as click targets for the adapter's child-click handling.
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_fans, item.followerNum)
                .setText(R.id.tv_consultation, item.consultNum)
                .setText(R.id.tv_cure, item.healingNum)
                .setText(R.id.tv_case, item.askingNum)
                .addOnClickListener(R.id.bt_follow)
                .addOnClickListener(R.id.bt_consult);

        if (item.headPortrait != null) {
            // The image URL is the stored path plus the AppConfig size suffix. The default head
            // image serves as both the placeholder and the error image.
            Glide.with(mContext)
                    .load(item.headPortrait + AppConfig.IMG_W200_AUADRATE)
                    .apply(new RequestOptions().placeholder(R.drawable.default_head_2).error(R.drawable.default_head_2)).into((ImageView) helper.getView(R.id.iv_icon));
        } else {
            ImageView icon = helper.getView(R.id.iv_icon);
            // Clearing the recycled ImageView cancels any earlier pending load, so it cannot later
            // overwrite the default image set next.
            Glide.with(mContext).clear(icon);
            icon.setImageResource(R.drawable.default_head_2);
        }

        // Only "0" and "1" change the follow button text. Any other flag sets nothing.
        if ("0".equals(item.followerFlag)) {
            helper.setText(R.id.bt_follow, "关注");
        } else if ("1".equals(item.followerFlag)) {
            helper.setText(R.id.bt_follow, "已关注");
        }

        // Only role types "2" and "3" set a role label. Other values leave tv_role untouched.
        if ("2".equals(item.roleType)) {
            helper.setText(R.id.tv_role, "店长");
        } else if ("3".equals(item.roleType)) {
            helper.setText(R.id.tv_role, "美容师");
        }


        // The arrow is shown only when there is an introduction to expand. Empty or null text
        // shows a fixed fallback summary instead.
        if (!TextUtils.isEmpty(item.introduce)) {
            helper.setText(R.id.tv_summary, item.introduce);
            helper.setVisible(R.id.iv_arrow, true);
        } else {
            helper.setText(R.id.tv_summary, "暂无简介");
            helper.setVisible(R.id.iv_arrow, false);
        }
    }
}
