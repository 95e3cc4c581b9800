/*
 * Binds a followed-user row with name, city, follow state, avatar, level icon and label badge, and
 * hides the bottom divider on the last data row. The follow button is reported as a child click.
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
import com.talvodor.pmall.dto.BeautifulTellFindUserAttentionListDtoOut;

import java.util.List;

/**
 * 关注-用户
 */

public class FollowUserListAdapter extends BaseQuickAdapter<BeautifulTellFindUserAttentionListDtoOut, BaseViewHolder> {

    public FollowUserListAdapter(List<BeautifulTellFindUserAttentionListDtoOut> data) {
        super(R.layout.follow_user_list_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautifulTellFindUserAttentionListDtoOut item) {
        helper.setText(R.id.tv_name,item.nickname);

        helper.setText(R.id.tv_city,item.fullName).addOnClickListener(R.id.bt_follow);
        // isAttention is unboxed, so it must not be null. A value of 1 shows the followed image
        // and any other value the not-followed one.
        if (item.isAttention.intValue()==1){
            helper.setBackgroundRes(R.id.bt_follow, R.mipmap.mfconsumer_shop_details1);
        }else{
            helper.setBackgroundRes(R.id.bt_follow, R.mipmap.mfconsumer_shop_details0);
        }

        mContext.getResources().getDimensionPixelOffset(R.dimen.dp_1);
        if (!TextUtils.isEmpty(item.headConsumer)) {
            Glide.with(mContext).load(item.headConsumer+ AppConfig.IMG_W450).apply(new RequestOptions()
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)).into((ImageView)helper.getView(R.id.ci_head));
        } else {
            // Clearing the pending load keeps a recycled row from showing an earlier avatar before
            // the default head is set as background.
            Glide.with(mContext).clear((ImageView)helper.getView(R.id.ci_head));
            helper.setBackgroundRes(R.id.ci_head, R.mipmap.default_head);
        }
        String rankStr = String.valueOf(item.level);
        if (!TextUtils.isEmpty(rankStr)){
            // levelIcon is the prefix plus the level; for example, 5 gives "icon_beauty_level_5".
            // The icon is shown, falling back to the level 0 image when no mipmap has that name.
            String levelIcon = rankStr.replace(rankStr , "icon_beauty_level_" + rankStr);
            //得到mipmap下的资源
            int x = mContext.getResources().getIdentifier(levelIcon, "mipmap", mContext.getPackageName());
            helper.setVisible(R.id.iv_level,true);
            if (x!=0){
                helper.setBackgroundRes(R.id.iv_level, x);
            }else{
                helper.setBackgroundRes(R.id.iv_level, R.mipmap.icon_beauty_level_0);
            }

        }else {
            helper.setVisible(R.id.iv_level,false);
        }
        // The badge is cleared first so recycled rows drop an earlier one. Label, which must not
        // be null, picks the official badge (1, also hiding the level) or the server badge (2).
        helper.setBackgroundRes(R.id.iv_serve, 0);
        if (item.label.intValue() == 1) {
            helper.setBackgroundRes(R.id.iv_serve,R.mipmap.icon_beauty_level_offical);//官方
            helper.setVisible(R.id.iv_level,false);


        }else if (item.label.intValue() == 2){
            helper.setBackgroundRes(R.id.iv_serve,R.mipmap.have_server);//美容师


        }
        // 上方加入 headViewCount 个head，所以需要 减去
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        // Compares the data index with the last index; for example, with 10 items and no headers
        // the divider is hidden only at layout position 9.
        if (pos == getData().size() - 1){
            helper.setVisible(R.id.view_line,false);
        }else{
            helper.setVisible(R.id.view_line,true);
        }
    }
}
