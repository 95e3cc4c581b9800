/*
 * Binds each reward record to a row with the giver's nickname, the credit amount, the time, the
 * avatar, the level icon, a label badge and a follow button. The follow button and the avatar are
 * registered as child click targets for the host to handle. The follow button's look comes from
 * isAttention, and the button is hidden on the logged-in user's own record.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.BeautifulTellRewardPageDtoOut;

import java.util.List;

/**
 * 打赏适配器
 */
public class RewardListAdapter extends BaseQuickAdapter<BeautifulTellRewardPageDtoOut, BaseViewHolder> {
    /**
     * Unlike the other adapters here, the row layout id is chosen by the caller.
     */
    public RewardListAdapter(int rewardList, List<BeautifulTellRewardPageDtoOut> data) {
        super(rewardList, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BeautifulTellRewardPageDtoOut item) {
        helper.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_reward,"打赏"+item.rewardCredit+"积分")
                .setText(R.id.tv_time,item.createDate)
                .addOnClickListener(R.id.bt_follow)
                .addOnClickListener(R.id.ci_head);
        // A null isAttention leaves the button as the recycled row had it. The value 1 shows the
        // followed icon and makes the button unclickable; any other value shows the follow icon.
        if (item.isAttention != null){
            if (item.isAttention == 1){
                helper.getView( R.id.bt_follow ).setClickable( false );
                helper.setBackgroundRes(R.id.bt_follow,R.mipmap.icon_followed);
            }else {
                helper.setBackgroundRes( R.id.bt_follow,R.mipmap.icon_follow );
            }
        }
        // INVISIBLE rather than GONE keeps the button's space on the user's own row, so the row
        // layout stays the same.
        if (item.personId == App.getInstance().getLoginUid()){
            helper.getView( R.id.bt_follow ).setVisibility( View.INVISIBLE );
        }else {
            helper.getView( R.id.bt_follow ).setVisibility( View.VISIBLE );
        }
        mContext.getResources().getDimensionPixelOffset( R.dimen.dp_1 );
        //打赏头像
        if (!TextUtils.isEmpty(item.headConsumer)){
            Glide.with( mContext )
                 .load( item.headConsumer+AppConfig.IMG_W450 )
                 .apply( new RequestOptions().placeholder( R.mipmap.default_head ).error( R.mipmap.default_head )).into((ImageView) helper.getView( R.id.ci_head ));
        }else {
            // The request is cleared and the image set to null so a recycled avatar cannot draw
            // over the default head background.
            Glide.with( mContext ).clear( (View) helper.getView( R.id.ci_head ) );
            ((ImageView) helper.getView( R.id.ci_head )).setImageDrawable( null );
            helper.setBackgroundRes(R.id.ci_head,R.mipmap.default_head);
        }
        //等级头像
        String  level = String.valueOf( item.level );
        if (!TextUtils.isEmpty( level )){
            String newValue = level.replace( level, "icon_beauty_level_" + level );
            // Unlike ReviewListAdapter, a level with no matching mipmap hides iv_level instead of
            // falling back to level 0.
            int icon_id = mContext.getResources().getIdentifier( newValue, "mipmap", mContext.getPackageName() );
            if (icon_id != 0){
                helper.setBackgroundRes( R.id.iv_level,icon_id );
                helper.setVisible( R.id.iv_level,true );
            }else {
                helper.setVisible( R.id.iv_level,false );
            }
        }else {
            helper.setVisible( R.id.iv_level,false );
        }
        //label 1官方、2有服务记录、3认证美容师'
        if (item.label == 1){
            helper.setBackgroundRes( R.id.iv_serve,R.mipmap.icon_beauty_level_offical );
        }else if (item.label == 2){
            helper.setBackgroundRes( R.id.iv_serve,R.mipmap.have_server );
        }else {
            helper.setBackgroundRes( R.id.iv_serve,0 );
        }
    }
}
