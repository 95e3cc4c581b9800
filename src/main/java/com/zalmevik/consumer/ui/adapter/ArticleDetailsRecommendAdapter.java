/*
 * Lists recommended articles under an article. Each row shows the title and a thumbnail loaded
 * from listImage1 with AppConfig.IMG_W400 appended, or default_head_2 when there is no image. A
 * divider below each row is hidden under the last data item.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.ArticleSystemDtoOut;

import java.util.List;

/**
 * 文章详情的相关推荐
 */
public class ArticleDetailsRecommendAdapter extends BaseQuickAdapter<ArticleSystemDtoOut,BaseViewHolder> {

    public ArticleDetailsRecommendAdapter(List<ArticleSystemDtoOut> data) {
        super( R.layout.custom3_article_details_recommend_item, data );
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleSystemDtoOut item) {
        helper.setText( R.id.tv_title,item.title );
        if (!TextUtils.isEmpty(item.listImage1)){
            Glide.with(mContext).load(item.listImage1 + AppConfig.IMG_W400).into((ImageView) helper.getView(R.id.iv_icon));
        }else {
            helper.setImageResource(R.id.iv_icon,R.drawable.default_head_2);
        }
        // The layout position minus the header count is the data index. With no header and 3
        // articles, only position 2 hides v, and every other row sets it visible again, so
        // recycled rows stay consistent.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == getData().size()-1){
            helper.getView(R.id.v).setVisibility( View.GONE );
        }else {
            helper.getView(R.id.v).setVisibility( View.VISIBLE );
        }
    }
}
