/*
 * Binds a comment row made of two parts: the commenting user (the u* fields and the *1 views) and
 * the reply side (the my* fields and the *2 views). Each part gets a nickname, text, an avatar
 * loaded with Glide, a level icon and a badge chosen by its label. Level icons are looked up by
 * resource name at run time. Rows are recycled, so each bind first resets the badges, the shop
 * texts and the level visibility, then applies the values for the item's labels.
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
import com.talvodor.pmall.dto.BeautifulTellPersonCommentPageDtoOut;

import java.util.List;

/**
 * 点评适配器
 */
public class ReviewListAdapter extends BaseQuickAdapter<BeautifulTellPersonCommentPageDtoOut, BaseViewHolder> {
    private static final String tag = ReviewListAdapter.class.getSimpleName();
    /**
     * Set once in the constructor; only the value 1 is checked, and it hides the ll_fabulous area
     * in every row.
     */
    private int type;

    public ReviewListAdapter( List<BeautifulTellPersonCommentPageDtoOut> data,int type) {
        super(R.layout.review_list_item, data);
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BeautifulTellPersonCommentPageDtoOut item) {
        // Both avatars are registered as child click targets, so taps on them reach the adapter's
        // child click listener with the row position instead of being handled here.
        helper.setText(R.id.tv_name1, item.uNickname)
              .setText(R.id.tv_content1,item.comment)
              .setText(R.id.tv_time1,item.createDate)
              .setText(R.id.tv_name2,item.myNickname)
              .setText(R.id.tv_content2,item.content)
              .addOnClickListener(R.id.ci_head1)
              .addOnClickListener(R.id.ci_head2);
        //设置头像
        if (!TextUtils.isEmpty(item.uHeadConsumer)){
            Glide.with( mContext )
                    .load( item.uHeadConsumer+ AppConfig.IMG_W450 )
                    .apply( new RequestOptions().placeholder( R.mipmap.default_head ).error( R.mipmap.default_head )).into((ImageView) helper.getView( R.id.ci_head1 ));
        }else {
            // Clearing the Glide request stops an earlier load aimed at this recycled view from
            // finishing later and covering the default head that is set next.
            Glide.with( mContext ).clear( (View) helper.getView( R.id.ci_head1 ) );
            helper.setBackgroundRes(R.id.ci_head1,R.mipmap.default_head);
        }
        if (!TextUtils.isEmpty(item.myHeadConsumer)){
            Glide.with( mContext )
                    .load( item.myHeadConsumer+ AppConfig.IMG_W450 )
                    .apply( new RequestOptions().placeholder( R.mipmap.default_head ).error( R.mipmap.default_head )).into((ImageView) helper.getView( R.id.ci_head2 ));
        }else {
            Glide.with( mContext ).clear( (View) helper.getView( R.id.ci_head2 ) );
            helper.setBackgroundRes(R.id.ci_head2,R.mipmap.default_head);
        }

        // The level is turned into a mipmap name and looked up by name: for example, level 3
        // becomes "icon_beauty_level_3". getIdentifier returns 0 when no mipmap has that name, and
        // that case falls back to icon_beauty_level_0.
        String  level = String.valueOf( item.uLevel );
        if (!TextUtils.isEmpty( level )){
            // Replacing the whole string with the prefix plus itself gives the same result as
            // plain concatenation, so "3" becomes "icon_beauty_level_3".
            String newValue = level.replace( level, "icon_beauty_level_" + level );
            int icon_id = mContext.getResources().getIdentifier( newValue, "mipmap", mContext.getPackageName() );
            if (icon_id != 0){
                helper.setBackgroundRes( R.id.iv_level1,icon_id );
            }else {
                helper.setBackgroundRes( R.id.iv_level1,R.mipmap.icon_beauty_level_0 );
            }
        }else {
            helper.setBackgroundRes( R.id.iv_level1,R.mipmap.icon_beauty_level_0 );
        }
        // Same lookup for the reply side's myLevel, written into iv_level2 with the same level_0
        // fallback.
        String  level1 = String.valueOf( item.myLevel );
        if (!TextUtils.isEmpty( level1 )){
            String newValue = level1.replace( level1, "icon_beauty_level_" + level1 );
            int icon_id = mContext.getResources().getIdentifier( newValue, "mipmap", mContext.getPackageName() );
            if (icon_id != 0){
                helper.setBackgroundRes( R.id.iv_level2,icon_id );
            }else {
                helper.setBackgroundRes( R.id.iv_level2,R.mipmap.icon_beauty_level_0 );
            }
        }else {
            helper.setBackgroundRes( R.id.iv_level2,R.mipmap.icon_beauty_level_0 );
        }
        //1官方、2有服务记录、3认证美容师'
        helper.setBackgroundRes( R.id.iv_serve1,0 );
        // This reset matters because a recycled row may still show the previous item's badge or
        // shop text. A label other than 1, 2 or 3 keeps this cleared state with the level icon
        // visible, while tv_from and tv_shop keep whatever visibility they had before.
        helper.setText( R.id.tv_from,"" ).setText( R.id.tv_shop,"" );
        helper.setVisible( R.id.iv_level1,true );
        // uLabel is unboxed with intValue(), so it must be non-null. Label 1 shows the official
        // badge and hides the level icon and both shop texts.
        if (item.uLabel.intValue() == 1){
            helper.setBackgroundRes( R.id.iv_serve1,R.mipmap.icon_beauty_level_offical );
            helper.setVisible( R.id.iv_level1,false );
            helper.getView( R.id.tv_from ).setVisibility( View.GONE );
            helper.getView( R.id.tv_shop ).setVisibility( View.GONE );
        }else if (item.uLabel.intValue() == 2){
            helper.setBackgroundRes( R.id.iv_serve1,R.mipmap.have_server );
            helper.setVisible( R.id.iv_level1,true );
            // For label 2, tv_shop joins the company and cosmetologist names with a space: company
            // "A" with no cosmetologist gives "A ". tv_from keeps the blank text from the reset.
            if (TextUtils.isEmpty( item.companyName ) &&  TextUtils.isEmpty( item.cosmetologistName )){
                helper.getView( R.id.tv_from ).setVisibility( View.GONE );
                helper.getView( R.id.tv_shop ).setVisibility( View.GONE );
            } else {
                helper.getView( R.id.tv_from ).setVisibility( View.VISIBLE );
                helper.getView( R.id.tv_shop ).setVisibility( View.VISIBLE );
                helper.setText( R.id.tv_shop, (TextUtils.isEmpty( item.companyName ) ? "" : item.companyName)+" "+(TextUtils.isEmpty( item.cosmetologistName ) ? "" : item.cosmetologistName) );
            }
        }else if (item.uLabel.intValue() == 3){
            helper.setBackgroundRes( R.id.iv_serve1,R.mipmap.renzheng_meirongshi );
            helper.setVisible( R.id.iv_level1,false );
            // For label 3, the fixed prefix text goes in tv_from and fromCompanyName in tv_shop.
            // Both views are hidden when that name is empty.
            if (!TextUtils.isEmpty( item.fromCompanyName )){
                helper.getView( R.id.tv_from ).setVisibility( View.VISIBLE );
                helper.getView( R.id.tv_shop ).setVisibility( View.VISIBLE );
                helper.setText( R.id.tv_from,"该认证美容师来自" );
                helper.setText( R.id.tv_shop,item.fromCompanyName );
            } else {
                helper.getView( R.id.tv_from ).setVisibility( View.GONE );
                helper.getView( R.id.tv_shop ).setVisibility( View.GONE );
            }
        }
        // myLabel must be non-null too. Only values 1 and 2 show a badge, and only 1 hides iv_level2.
        helper.setBackgroundRes( R.id.iv_serve2,0 );
        helper.setVisible( R.id.iv_level2,true );
        if (item.myLabel.intValue() == 1){
            helper.setBackgroundRes( R.id.iv_serve2,R.mipmap.icon_beauty_level_offical );
            helper.setVisible( R.id.iv_level2,false );
        }else if (item.myLabel.intValue() == 2){
            helper.setBackgroundRes( R.id.iv_serve2,R.mipmap.have_server );
            helper.setVisible( R.id.iv_level2,true );
        }
        if (type == 1){
            helper.getView( R.id.ll_fabulous).setVisibility( View.GONE );
        }
        // Converts the layout position to a data index by removing the header count, so only the
        // last data row hides its divider.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1) {
            helper.setVisible( R.id.line, false );
        } else {
            helper.setVisible( R.id.line, true );
        }
    }
}
