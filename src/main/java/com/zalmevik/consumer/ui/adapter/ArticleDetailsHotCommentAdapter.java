/*
 * Renders the comment rows on an article detail page. For each ArticleSystemCommentDtoOut, convert
 * decides which parts of the row appear: a section header with the total comment count, the
 * avatar, name, date and level badge, a like icon and count, HTML comment text, an attached
 * picture, an official reply, and a link to second-level replies. Each block that can be hidden is
 * set to VISIBLE in one branch and GONE in the other, so recycled rows carry no visibility over.
 * Content, picture, like and reply views are registered as child click targets on every bind.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.ArticleSystemCommentDtoOut;

import java.util.List;

/**
 * 文章详情的评论
 */
public class ArticleDetailsHotCommentAdapter extends BaseQuickAdapter<ArticleSystemCommentDtoOut,BaseViewHolder> {


    public ArticleDetailsHotCommentAdapter(List<ArticleSystemCommentDtoOut> data) {
        super( R.layout.custom3_article_details_recommend_comment_item, data );

    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleSystemCommentDtoOut item) {
        // Only an item whose isFirst equals 1 shows the header. Its title counts getData().size(),
        // the whole list, so 12 items give "精彩评论(12)".
        if (item.isFirst==1){
            helper.getView( R.id.ll_first ).setVisibility( View.VISIBLE );

            TextView tv_comment_type_name = (TextView) helper.getView(R.id.tv_comment_type_name);
            tv_comment_type_name.setText("精彩评论("+getData().size()+")");

            // The line under the header is resized to the width
            // StringUtils.getTextViewGetMeasuredWidth returns for the title view, so its length
            // follows the title text.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView( R.id.v_comment_line ).getLayoutParams();
            layoutParams.width = StringUtils.getTextViewGetMeasuredWidth( tv_comment_type_name );
            helper.getView( R.id.v_comment_line ).setLayoutParams( layoutParams );
        }else {
            helper.getView( R.id.ll_first ).setVisibility( View.GONE );
        }
        // Without a head image URL, default_head_2 is set instead of leaving the view's previous
        // image in place.
        if (!TextUtils.isEmpty( item.personHeadConsumer )){
            Glide.with(mContext).load(item.personHeadConsumer + AppConfig.IMG_W400).into((ImageView) helper.getView(R.id.tv_comment_icon));
        }else {
            helper.setImageResource(R.id.tv_comment_icon,R.drawable.default_head_2);
        }
        helper.setText(R.id.tv_comment_name,item.personName);
        helper.setText(R.id.tv_comment_date,item.commentCreateDate);

        // isPraise equal to 0 selects hand_press and any other value selects hand_normal. A
        // praiseNum of zero hides the count instead of showing "0".
        if (item.isPraise == 0) {
            helper.setImageResource( R.id.tv_comment_hand, R.drawable.hand_press );
        } else {
            helper.setImageResource( R.id.tv_comment_hand, R.drawable.hand_normal );
        }
        if (item.praiseNum != 0) {
            helper.getView( R.id.tv_comment_hand_num ).setVisibility( View.VISIBLE );
            helper.setText( R.id.tv_comment_hand_num, String.valueOf( item.praiseNum ) );
        } else {
            helper.getView( R.id.tv_comment_hand_num ).setVisibility( View.GONE );
        }



        TextView textView = (TextView) helper.getView(R.id.tv_comment_content);

        // The comment is parsed as HTML. A null or empty comment becomes an empty string, so the
        // previous row's text is cleared.
        textView.setText(TextUtils.isEmpty(item.comment) ? "" : Html.fromHtml(item.comment));
        /**
         * 评论图片
         */
        if (!TextUtils.isEmpty(item.image)) {
            helper.getView(R.id.iv_comment_pic).setVisibility(View.VISIBLE);
            // The picture URL gets AppConfig.IMG_SOURCE appended, unlike the avatar, which uses
            // IMG_W400.
            Glide.with(mContext).load(item.image + AppConfig.IMG_SOURCE).into((ImageView) helper.getView(R.id.iv_comment_pic));
        } else {
            helper.getView(R.id.iv_comment_pic).setVisibility(View.GONE);
        }
        /**
         * 显示官方回复内容
         */
        if (!TextUtils.isEmpty(item.adminReply)) {
            helper.getView(R.id.ll_official_reply).setVisibility(View.VISIBLE);
            // A missing reply name is filled with "官方回复" on the item itself, so the DTO is changed
            // and later binds find the name already set.
            if (TextUtils.isEmpty(item.adminReplyName)) {
                item.adminReplyName = "官方回复";
            }
            // The name is wrapped in a font tag colored #E80046 and joined to the reply with " :
            // ". The whole string is then parsed as HTML, so any markup inside the reply text is
            // interpreted too.
            helper.setText(R.id.tv_official_reply_content, Html.fromHtml("<font color='#E80046'>" + item.adminReplyName + " : </font>" + item.adminReply));
        } else {
            helper.getView(R.id.ll_official_reply).setVisibility(View.GONE);
        }
        /**
         * 二级回复
         */
        if (item.secondNumber != 0) {
            helper.getView(R.id.ll_two_review).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_two_review_num, "查看全部" + item.secondNumber + "条回复");
            helper.addOnClickListener(R.id.ll_two_review);
        } else {
            helper.getView(R.id.ll_two_review).setVisibility(View.GONE);
        }

        helper.addOnClickListener( R.id.tv_comment_content );
        helper.addOnClickListener( R.id.iv_comment_pic );
        helper.addOnClickListener( R.id.tv_comment_hand );
        helper.addOnClickListener( R.id.ll_comment_reply );


        // The level becomes a mipmap name, for example icon_normal_level_3 for level 3, which is
        // looked up by name at runtime. getIdentifier returns 0 when no such resource exists, and
        // then icon_normal_level_0 is shown.
        String level = String.valueOf( item.level );
        if (!TextUtils.isEmpty( level )) {
            String lev = level.replace(level, "icon_normal_level_"+level);
            int resID = mContext.getResources().getIdentifier(lev, "mipmap", mContext.getPackageName());
            if (resID != 0) {
                helper.setImageResource(R.id.iv_level, resID);
            }else{
                helper.setImageResource(R.id.iv_level, R.mipmap.icon_normal_level_0);
            }
        }

        // getLayoutPosition counts header rows, so subtracting getHeaderLayoutCount gives the data
        // index. With one header and 4 items, layout position 4 is index 3, the last item, and its
        // divider v is hidden.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == getData().size()-1){
            helper.getView(R.id.v).setVisibility( View.GONE );
        }else {
            helper.getView(R.id.v).setVisibility( View.VISIBLE );
        }
    }
}
