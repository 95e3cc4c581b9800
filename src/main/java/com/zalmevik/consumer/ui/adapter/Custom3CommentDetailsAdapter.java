/*
 * Binds each reply in a comment's detail list into one row layout. The first data row also shows
 * the ll_first block. Each row fills in the avatar, name, date, like count and state, HTML reply
 * text and a level icon. Clicks on the like icon and the reply area are registered as child
 * clicks, which the host handles through the adapter's child-click callback.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.widget.CircularImage;
import com.talvodor.pmall.dto.ArticleSystemCommentChildrenDtoOut;

import java.util.List;

/**
 * 资讯评论详情列表
 */
public class Custom3CommentDetailsAdapter extends BaseQuickAdapter<ArticleSystemCommentChildrenDtoOut, BaseViewHolder> {

    public Custom3CommentDetailsAdapter(List<ArticleSystemCommentChildrenDtoOut> data) {
        super(R.layout.comment_details_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleSystemCommentChildrenDtoOut item) {

        // Subtracting the header count turns the layout position into a data index, so only the
        // first reply shows ll_first; the else branch hides the block again on recycled rows.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == 0) {//判断是否是第一个ITEM
            helper.getView(R.id.ll_first).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_first).setVisibility(View.GONE);
        }
        // 头像
        if (!TextUtils.isEmpty(item.personHeadConsumer)) {

            Glide.with(mContext).load(item.personHeadConsumer + AppConfig.IMG_W400)
                    .into((CircularImage) helper.getView(R.id.iv_comment_icon));

        }else{
            // A reply with no avatar URL gets the default head image, so a recycled row does not
            // keep another avatar.
            helper.setImageResource(R.id.iv_comment_icon, R.drawable.default_head_2);
        }



        // 姓名
        helper.setText(R.id.tv_comment_name, item.personName);
        // 记录创建时间
        helper.setText(R.id.tv_comment_date, item.commentCreateDate);
       // 赞的数量
        if (item.praiseNum != 0) {
            helper.getView(R.id.tv_comment_hand_num).setVisibility(View.VISIBLE);
            // Appending "" passes the count as text rather than as a resource id.
            helper.setText(R.id.tv_comment_hand_num, item.praiseNum+"");
        } else {
            helper.getView(R.id.tv_comment_hand_num).setVisibility(View.GONE);
        }
        // 赞
        if (item.isPraise == 0) {
            helper.setImageResource(R.id.tv_comment_hand, R.drawable.hand_press);
        } else {
            helper.setImageResource(R.id.tv_comment_hand, R.drawable.hand_normal);
        }
        // 评论内容
        TextView tvContent = helper.getView(R.id.tv_comment_content);
        // Text is parsed as HTML; a null or empty reply clears the view and hides it.
        tvContent.setText(TextUtils.isEmpty(item.comment) ? "" : Html.fromHtml(item.comment));
        if (!TextUtils.isEmpty(item.comment)) {
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.tv_comment_hand);
        helper.addOnClickListener(R.id.ll_comment_reply);

        String strLevel = String.valueOf(item.level);
        if (!TextUtils.isEmpty(strLevel)) {
            String strHead = "icon_normal_level_";
            //等级图标
            String reSource = strHead +strLevel;

            // The level is appended to "icon_normal_level_", so level 2 looks for the mipmap
            // icon_normal_level_2; a 0 id means no resource has that name, and icon_normal_level_0
            // is used.
            int iResID = mContext.getResources().getIdentifier(reSource, "mipmap", mContext.getPackageName());
            if (iResID != 0) {
                helper.setImageResource(R.id.iv_level, iResID);
            } else {
                helper.setImageResource(R.id.iv_level,R.mipmap.icon_normal_level_0);
            }
        } else {
            helper.setVisible(R.id.iv_level, false);
        }

    }
}
