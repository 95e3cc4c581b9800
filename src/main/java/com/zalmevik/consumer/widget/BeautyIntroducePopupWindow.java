/*
 * Fills the popup box top to bottom with the author's portrait, name, optional shop name,
 * introduction and a close button; only the close button carries an id and the caller's listener.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.zalmevik.consumer.R;

/**
 * 作者介绍: the author's portrait, name, shop and introduction; bt_close goes to the caller's
 * listener.
 */
public class BeautyIntroducePopupWindow extends FullScreenPopup {

    public BeautyIntroducePopupWindow(Context context, ArticleSystemAuthorDtoOut author, View.OnClickListener itemsOnClick, String flag) {
        super(context, Gravity.CENTER);
        // author must not be null; the height cap takes effect because image() turns on
        // adjustViewBounds.
        image(0, author.headPortrait, null).setMaxHeight(dp(80));
        text(0, author.name, null);
        if (author.shopName != null) text(0, author.shopName, null);
        text(0, author.introduce, null).setGravity(Gravity.START);
        text(R.id.bt_close, "关闭", itemsOnClick);
    }
}
