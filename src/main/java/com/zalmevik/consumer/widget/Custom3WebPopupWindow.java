/*
 * Puts a WebView loading url into the popup box, fixed at half the screen height, with a close
 * button below it.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.zalmevik.consumer.R;

/**
 * 说明网页弹窗: shows the page at url; btn_close2 goes to the caller's listener.
 */
public class Custom3WebPopupWindow extends FullScreenPopup {

    public Custom3WebPopupWindow(Context context, View.OnClickListener itemsOnClick, String url) {
        super(context, Gravity.CENTER);
        WebView web = new WebView(context);
        // A plain WebViewClient keeps followed links inside the WebView rather than handing them
        // to a browser app.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(url);
        box.addView(web, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels / 2));
        // Added after the web view, so it sits underneath it.
        text(R.id.btn_close2, "关闭", itemsOnClick);
    }
}
