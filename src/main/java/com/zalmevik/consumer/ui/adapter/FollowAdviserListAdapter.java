/*
 * Binds a followed-adviser row with name, counts, avatar, role, shop name and follow state, and
 * hides the bottom separator on the last data row. The follow and consult buttons are reported as
 * child clicks, so the host handles both taps.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;

import java.util.List;

/**
 * 关注-顾问
 */

public class FollowAdviserListAdapter extends BaseQuickAdapter<ArticleSystemAuthorDtoOut, BaseViewHolder> {

    public FollowAdviserListAdapter(List<ArticleSystemAuthorDtoOut> data) {
        super(R.layout.follow_adviser_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleSystemAuthorDtoOut item) {
        helper.setText(R.id.tv_name,item.name)
                .setText(R.id.tv_fans,item.followerNum)
                .setText(R.id.tv_consultation,item.consultNum)
                .setText(R.id.tv_cure,item.healingNum)
                .setText(R.id.tv_case,item.askingNum)
                .addOnClickListener(R.id.bt_follow)
                .addOnClickListener(R.id.bt_consult);
        // Only a non-empty value other than "0" shows the followed image; "0", null and empty all
        // show the not-followed image.
        if (!TextUtils.isEmpty(item.followerFlag)) {
            if (item.followerFlag.equals("0")) {//未关注
                helper.getView(R.id.bt_follow).setBackgroundResource(R.mipmap.mfconsumer_shop_details0);
            }
            else{//已关注
                helper.getView(R.id.bt_follow).setBackgroundResource(R.mipmap.mfconsumer_shop_details1);
            }
        }
        else{
            helper.getView(R.id.bt_follow).setBackgroundResource(R.mipmap.mfconsumer_shop_details0);
        }
        mContext.getResources().getDimensionPixelOffset(R.dimen.dp_1);
        if (!TextUtils.isEmpty(item.headPortrait)) {
            Glide.with(mContext).load(item.headPortrait+AppConfig.IMG_W450).apply(new RequestOptions()
                    .placeholder(R.drawable.default_head_2)
                    .error(R.drawable.default_head_2)).into((ImageView) helper.getView(R.id.iv_icon));
        } else {
            // With no URL, the default head drawable is set as the image.
            helper.setImageResource(R.id.iv_icon, R.drawable.default_head_2);
        }
        // Type "1" shows the author's own appellation and type "2" the fixed title "美容师"; other
        // types leave the role text as it was.
        if ("1".equals(item.authorType)){
            helper.setText(R.id.tv_role, item.appellation);

        }
        else if ("2".equals(item.authorType)){
            helper.setText(R.id.tv_role, "美容师");
        }
        TextView tvShopName = (TextView) helper.getView(R.id.tv_shop_name);
        // With a shop name, the divider and shop line show "来自：" followed by the name; without
        // one, both are hidden.
        if (!TextUtils.isEmpty(item.shopName)) {
            helper.setVisible(R.id.view_line, true);
            helper.setVisible(R.id.tv_shop_name, true);
            tvShopName.setText("来自：" + item.shopName);
        }
        else{
            helper.setVisible(R.id.view_line, false);
            helper.setVisible(R.id.tv_shop_name, false);
        }
        // 上方加入 headViewCount 个head，所以需要 减去
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        // The last data item hides its bottom separator; for example, with no headers and 4 items,
        // only layout position 3 hides it.
        if (pos == getData().size() - 1){
            helper.setVisible(R.id.custom3_article_author_type2_view, false);
        }
        else{
            helper.setVisible(R.id.custom3_article_author_type2_view, true);
        }
    }
}
