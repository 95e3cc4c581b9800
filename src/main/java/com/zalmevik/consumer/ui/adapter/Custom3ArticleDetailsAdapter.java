/*
 * Binds each top-level comment of an article into one row layout, and turns the first data row
 * into a heading that shows the comment total. The host must call setTotalelements before rows
 * bind; rows already on screen keep the old number until they are bound again. Each row fills in
 * the avatar, name, date, like count and state, HTML comment text, an optional picture, an
 * optional official reply, a link to second-level replies and a level icon. Clicks on the picture,
 * like icon, reply area and second-level link are registered as child clicks, which the host
 * handles through the adapter's child-click callback.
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
import com.zalmevik.consumer.widget.CircularImage;
import com.talvodor.pmall.dto.ArticleSystemCommentDtoOut;

import java.util.List;

/**
 * 资讯评论列表
 */
public class Custom3ArticleDetailsAdapter extends BaseQuickAdapter<ArticleSystemCommentDtoOut, BaseViewHolder> {
    /**
     * Total shown in the first row's heading, e.g. 12 gives "全部评论(12)"; it stays 0 until
     * setTotalelements is called.
     */
    Long totalelements = 0L;
    public Custom3ArticleDetailsAdapter(List<ArticleSystemCommentDtoOut> data) {
        super(R.layout.custom3_article_details_recommend_comment_item,data);
    }

    public void setTotalelements(Long totalelements) {
        this.totalelements = totalelements;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleSystemCommentDtoOut item) {
        // The layout position counts header rows, so the header count is subtracted to get the
        // data index: with one header, layout position 1 gives 0, the first comment. Both branches
        // set visibility because recycled rows may have shown the heading before.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == 0) {//判断是否是第一个ITEM
            helper.getView(R.id.ll_first).setVisibility(View.VISIBLE);
            TextView tv = helper.getView(R.id.tv_comment_type_name);
            tv.setText("全部评论(" + totalelements + ")");
            //下方横线宽度与标题文字同宽
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) helper.getView(R.id.v_comment_line).getLayoutParams();
            // The underline is sized to the measured width of the heading text, so a longer total
            // such as 128 gives a wider line.
            layoutParams.width=  StringUtils.getTextViewGetMeasuredWidth(tv);
            helper.getView(R.id.v_comment_line).setLayoutParams(layoutParams);
        } else {
            helper.getView(R.id.ll_first).setVisibility(View.GONE);
        }
        // 头像
        if (!TextUtils.isEmpty(item.personHeadConsumer)) {

            Glide.with(mContext).load(item.personHeadConsumer + AppConfig.IMG_W400)
                    .into((CircularImage) helper.getView(R.id.tv_comment_icon));

        }else{
            // A row with no avatar URL gets the default head image, so a recycled row never keeps
            // another user's avatar.
            helper.setImageResource(R.id.tv_comment_icon, R.drawable.default_head_2);
        }


        // 姓名
        helper.setText(R.id.tv_comment_name, item.personName);
        // 记录创建时间
        helper.setText(R.id.tv_comment_date, item.commentCreateDate);
        // 赞的数量
        if (item.praiseNum != 0) {
            helper.getView(R.id.tv_comment_hand_num).setVisibility(View.VISIBLE);
            // Appending "" makes this a text value; an int passed to setText would be read as a
            // resource id, as with the R.string call in the column adapter.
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
        // Comment text is parsed as HTML, so markup in it renders; a null or empty comment clears
        // the text and hides the view.
        tvContent.setText(TextUtils.isEmpty(item.comment) ? "" : Html.fromHtml(item.comment));
        if (!TextUtils.isEmpty(item.comment)) {
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        // 评论图片
        if (!TextUtils.isEmpty(item.image)) {
            helper.getView(R.id.iv_comment_pic).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.image + AppConfig.IMG_SOURCE)
                    .into((ImageView) helper.getView(R.id.iv_comment_pic));
        } else {
            helper.getView(R.id.iv_comment_pic).setVisibility(View.GONE);
        }
        // 官方回复
        if (!TextUtils.isEmpty(item.adminReply)) {
            helper.getView(R.id.ll_official_reply).setVisibility(View.VISIBLE);

            // A missing reply name is replaced with "官方回复" and written back into the item, so it
            // stays in the adapter's data for later binds.
            if (TextUtils.isEmpty(item.adminReplyName)) {
                item.adminReplyName = "官方回复";
            }

            // The name is wrapped in a #E80046 font tag and the reply is appended before parsing
            // as HTML, so name "A" and reply "B" render as "A : B" with only "A : " coloured;
            // markup inside the reply renders too.
            String strReplyName = "<font color='#E80046'>" + item.adminReplyName + " : </font>";
            helper.setText(R.id.tv_official_reply_content,
                    Html.fromHtml(strReplyName + item.adminReply));
        } else {
            helper.getView(R.id.ll_official_reply).setVisibility(View.GONE);
        }


        // 二级评论
        if (item.secondNumber != 0) {
            helper.getView(R.id.ll_two_review).setVisibility(View.VISIBLE);
            // For example, 3 replies read "查看全部3条回复"; the row's click is registered only when
            // replies exist.
            helper.setText(R.id.tv_two_review_num, "查看全部" + item.secondNumber + "条回复");
            helper.addOnClickListener(R.id.ll_two_review);
        } else {
            helper.getView(R.id.ll_two_review).setVisibility(View.GONE);
        }


        helper.addOnClickListener(R.id.iv_comment_pic);
        helper.addOnClickListener(R.id.tv_comment_hand);
        helper.addOnClickListener(R.id.ll_comment_reply);

        // The level icon is made visible on every bind before its image is chosen.
        helper.setVisible(R.id.iv_level, true);
        String strLevel = String.valueOf(item.level);
        if (!TextUtils.isEmpty(strLevel)) {
            String strHead = "icon_normal_level_";
            //等级图标
            String reSource = strHead +strLevel;

            // The level is appended to "icon_normal_level_" and looked up by name among mipmap
            // resources, so level 3 looks for icon_normal_level_3; getIdentifier returns 0 when no
            // such resource exists, and icon_normal_level_0 is shown then.
            int iResID = mContext.getResources().getIdentifier(reSource, "mipmap", mContext.getPackageName());
            if (iResID != 0) {
                helper.setImageResource(R.id.iv_level, iResID);
            } else {
                helper.setImageResource(R.id.iv_level,R.mipmap.icon_normal_level_0);
            }
        }

    }
}
