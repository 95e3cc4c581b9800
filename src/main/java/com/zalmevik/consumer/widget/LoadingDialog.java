/*
 * Shows a centered loading dialog, styled by R.style.Dialog, whose content is inflated from
 * R.layout.loadingdialog; callers can change its label with setLoadText at any time after
 * construction.
 */
package com.zalmevik.consumer.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalmevik.consumer.R;

public class LoadingDialog extends Dialog {
    private LayoutInflater inflater;
    private TextView loadtext;
    private Context mContext;
    private WindowManager.LayoutParams lp;

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog);
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View loadingView = inflater.inflate(R.layout.loadingdialog, null);
        this.loadtext = (TextView) loadingView.findViewById(R.id.loading_text);
        setContentView(loadingView);
        // The window attributes are read after setContentView, then set to center the dialog with
        // no dimming behind it and a fully opaque window, and written back so the changes apply.
        lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.0f;
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    public void setLoadText(String loadText) {
        loadtext.setText(loadText);
    }
}
