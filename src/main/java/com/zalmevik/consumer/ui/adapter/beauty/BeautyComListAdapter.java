/*
 * Builds the shared CommentRow and adds three views that a top-level comment needs, then fills
 * them from each comment. The ids given to the added views are the ones convert and the click
 * registration look up, so the two methods must agree on them.
 */
package com.zalmevik.consumer.ui.adapter.beauty;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.BeautifulTellCommentPageDtoOut;

import java.util.List;

/**
 * The comments of a beauty-talk article: the comment row plus its picture (imageview), a reply
 * button (com_image) and, when it has replies, a "more replies" row (morecom_layout).
 */
public class BeautyComListAdapter extends BaseQuickAdapter<BeautifulTellCommentPageDtoOut, BaseViewHolder> {

    public BeautyComListAdapter(List<BeautifulTellCommentPageDtoOut> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = CommentRow.create(parent.getContext());
        // Child 0 of the row is the head picture and child 1 is the vertical body, which holds
        // name, stylist, shop, text and the bottom bar, in that order.
        LinearLayout body = (LinearLayout) ((LinearLayout) holder.itemView).getChildAt(1);
        int side = (int) (120 * parent.getResources().getDisplayMetrics().density);
        ImageView picture = new ImageView(parent.getContext());
        picture.setId(R.id.imageview);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Inserting at index 4 puts the picture between the text and the bottom bar, which moves
        // the bar from index 4 to 5; the reply button below relies on that shift. At density 3 the
        // picture is 360 px square.
        body.addView(picture, 4, new LinearLayout.LayoutParams(side, side));
        // Added at index 1 of the bar, the reply button sits between the date and the praise icon.
        ImageView reply = new ImageView(parent.getContext());
        reply.setId(R.id.com_image);
        reply.setImageResource(android.R.drawable.sym_action_chat);
        ((LinearLayout) body.getChildAt(5)).addView(reply, 1);
        LinearLayout more = new LinearLayout(parent.getContext());
        more.setId(R.id.morecom_layout);
        more.addView(new TextView(parent.getContext()));
        body.addView(more);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautifulTellCommentPageDtoOut item) {
        CommentRow.bind(mContext, helper, item.headConsumer, item.nickname, item.cosmetologistName, item.companyName,
                item.comment, item.createDate, item.praiseNum, item.isPraise == 1);
        helper.setVisible(R.id.imageview, !TextUtils.isEmpty(item.imageUrl));
        if (!TextUtils.isEmpty(item.imageUrl)) {
            Glide.with(mContext).load(item.imageUrl + AppConfig.IMG_W400).into((ImageView) helper.getView(R.id.imageview));
        }
        // The count text is written even when the row is hidden, so a recycled holder never keeps
        // an old count.
        helper.setVisible(R.id.morecom_layout, item.childNum > 0);
        ((TextView) ((LinearLayout) helper.getView(R.id.morecom_layout)).getChildAt(0)).setText("共" + item.childNum + "条回复");
        helper.addOnClickListener(R.id.imageview).addOnClickListener(R.id.com_image).addOnClickListener(R.id.morecom_layout);
    }
}
