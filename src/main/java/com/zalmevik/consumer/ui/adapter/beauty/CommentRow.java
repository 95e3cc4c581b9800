/*
 * Builds one comment row in code, and fills a row built that way, for both comment lists. create
 * lays out a head picture beside a vertical body. That body holds the name, stylist, shop and
 * text, then a bottom bar with the date, praise icon and count. bind must receive a holder made by
 * create, since it finds those views by the ids create gave them. BeautyComListAdapter inserts its
 * own views by child index, so changing the child order here moves them.
 */
package com.zalmevik.consumer.ui.adapter.beauty;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;

/**
 * The row of one beauty-talk comment: head (head_image), name, stylist (meirongshi) and shop
 * (shop) it answers, text, date, praise icon (zan_image) with its count; the views the screens
 * listen to carry those ids.
 */
class CommentRow {

    /**
     * Plain numbers, not resource ids, used as the ids of the text views that get no click
     * listener; bind finds them through the holder like any other id.
     */
    static final int NAME = 1;
    static final int TEXT = 2;
    static final int DATE = 3;
    static final int PRAISE_NUM = 4;

    static BaseViewHolder create(Context context) {
        // Every size is a multiple of 10 dp. At density 2, pad is 20 px, the head is 80 px square
        // and the praise icon 40 px.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(pad, pad, pad, pad);
        ImageView head = new ImageView(context);
        head.setId(R.id.head_image);
        row.addView(head, new LinearLayout.LayoutParams(pad * 4, pad * 4));
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, 0, 0, 0);
        // Zero width with weight 1 makes the body take all the width left after the head.
        row.addView(body, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        body.addView(text(context, NAME));
        body.addView(text(context, R.id.meirongshi));
        body.addView(text(context, R.id.shop));
        body.addView(text(context, TEXT));
        LinearLayout bottom = new LinearLayout(context);
        body.addView(bottom);
        // The date takes weight 1, which pushes the praise icon and count to the right end.
        bottom.addView(text(context, DATE), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView zan = new ImageView(context);
        zan.setId(R.id.zan_image);
        bottom.addView(zan, new LinearLayout.LayoutParams(pad * 2, pad * 2));
        bottom.addView(text(context, PRAISE_NUM));
        return new BaseViewHolder(row);
    }

    private static TextView text(Context context, int id) {
        TextView view = new TextView(context);
        view.setId(id);
        return view;
    }

    static void bind(Context context, BaseViewHolder helper, String headUrl, String nickname, String stylist, String shop,
                     String comment, String date, int praiseNum, boolean praised) {
        Glide.with(context).load(headUrl + AppConfig.IMG_W400)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head).error(R.mipmap.default_head))
                .into((ImageView) helper.getView(R.id.head_image));
        helper.setText(NAME, nickname);
        helper.setText(R.id.meirongshi, stylist);
        helper.setVisible(R.id.meirongshi, !TextUtils.isEmpty(stylist));
        helper.setText(R.id.shop, shop);
        helper.setVisible(R.id.shop, !TextUtils.isEmpty(shop));
        helper.setText(TEXT, comment);
        helper.setText(DATE, date);
        // Passed as a String so the CharSequence overload runs; setText(int, int) would read the
        // count as a string resource id.
        helper.setText(PRAISE_NUM, String.valueOf(praiseNum));
        helper.setImageResource(R.id.zan_image, praised ? R.mipmap.icon_beauty_pinkzan : R.mipmap.icon_beauty_grayzan);
        helper.addOnClickListener(R.id.head_image).addOnClickListener(R.id.zan_image)
                .addOnClickListener(R.id.meirongshi).addOnClickListener(R.id.shop);
    }
}
