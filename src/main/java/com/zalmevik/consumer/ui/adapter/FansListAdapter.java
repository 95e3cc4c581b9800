/*
 * Binds a fan row with name, city, avatar, a follow button, a level icon and a label badge; taps
 * on the follow button are reported as child clicks.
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
import com.talvodor.pmall.dto.BeautifulTellFansPageDtoOut;

import java.util.List;

public class FansListAdapter extends BaseQuickAdapter<BeautifulTellFansPageDtoOut, BaseViewHolder> {

    public FansListAdapter(List<BeautifulTellFansPageDtoOut> data) {
        super(R.layout.fans_list_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautifulTellFansPageDtoOut item) {
        helper.setText(R.id.tv_name,item.nickname);

        helper.setText(R.id.tv_city,item.fullName)
                .addOnClickListener(R.id.bt_follow);
        // "0" shows the follow icon. Any other non-empty value shows the followed icon and makes
        // the button unclickable, and an empty value leaves the background unchanged.
        if (!TextUtils.isEmpty(item.isAttention)) {//关注没有
            if (item.isAttention.equals("0")) {
                helper.setBackgroundRes(R.id.bt_follow, R.mipmap.icon_follow);
            } else {
                helper.setBackgroundRes(R.id.bt_follow, R.mipmap.icon_followed).getView(R.id.bt_follow).setClickable(false);
            }
        }
        mContext.getResources().getDimensionPixelOffset(R.dimen.dp_1);
        if (!TextUtils.isEmpty(item.headConsumer)) {
            Glide.with(mContext).load(item.headConsumer+ AppConfig.IMG_W450).apply(new RequestOptions()
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)).into((ImageView)helper.getView(R.id.ci_head));
        } else {
            // Clears any pending load so a recycled row does not show an earlier avatar, then sets
            // the default head as background.
            Glide.with(mContext).clear((ImageView)helper.getView(R.id.ci_head));
            helper.setBackgroundRes(R.id.ci_head, R.mipmap.default_head);
        }
        String rankStr = String.valueOf(item.level);
        if (!TextUtils.isEmpty(rankStr)){

            String levelIcon = rankStr.replace(rankStr , "icon_beauty_level_" + rankStr);
            //得到mipmap下的资源
            int x = mContext.getResources().getIdentifier(levelIcon, "mipmap", mContext.getPackageName());
            // The icon name is the prefix plus the level; for example, level 2 gives
            // "icon_beauty_level_2". When no mipmap has that name the icon is hidden.
            if (x!=0){
                helper.setVisible(R.id.iv_level,true);
                helper.setBackgroundRes(R.id.iv_level, x);
            }else{
                helper.setVisible(R.id.iv_level,false);
            }

        }
        // Cleared first so a recycled row keeps no earlier badge. Label 1 shows the official badge
        // and hides the level, label 2 shows the server badge, and label must not be null since it
        // is unboxed.
        helper.setBackgroundRes(R.id.iv_serve, 0);
        if (item.label.intValue() == 1) {
            helper.setBackgroundRes(R.id.iv_serve,R.mipmap.icon_beauty_level_offical);//官方
            helper.setVisible(R.id.iv_level,false);

        }else if (item.label.intValue() == 2){
            helper.setBackgroundRes(R.id.iv_serve,R.mipmap.have_server);//美容师

        }

    }
}
