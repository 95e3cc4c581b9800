/*
 * A dialog that shows one image, loaded with Glide from the given URL plus an AppConfig size
 * suffix, along with a close control. When the user is logged in, tapping the image shows
 * DeftOfHandShareDialogFragment with argument "1" and closes this dialog. Otherwise it starts
 * login and leaves the dialog open.
 */
package com.zalmevik.consumer.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.dialog.DeftOfHandShareDialogFragment;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;

public class DohShareImageDialog extends Dialog {
    private RelativeLayout close;
    private ImageView  content;
    private String iamge = "";
    /**
     * Kept as a FragmentActivity because the share fragment is shown through its support fragment
     * manager.
     */
    private FragmentActivity context;

    public DohShareImageDialog(FragmentActivity context, String iamge) {
        super(context, R.style.turntable_dialog);
        this.context = context;
        this.iamge = iamge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doh_shareimage_layout);

        content = findViewById(R.id.image);
        close = findViewById(R.id.close);


        // IMG_W400 is appended to the URL string as is, so iamge must be a URL that accepts that
        // suffix.
        Glide.with(getContext()).load(iamge + AppConfig.IMG_W400).into(content);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (App.getInstance().isLogin()) {
                    DeftOfHandShareDialogFragment.newInstance(context, "1").show(context.getSupportFragmentManager(), "BottomDialogFragment");
                    dismiss();
                } else {
                    LoginUtils.Login(context);
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
