/*
 * Shows a titleless screen with an image and a close button. Tapping the image hides it and opens
 * an alert dialog asking for confirmation. Confirming shows a toast and closes the screen, and
 * cancelling closes it without the toast. The close button closes the screen at once. Both views
 * are filled in by ButterKnife from the generated ViewBinder.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.UIHelper;

public class PingBiAndJuBaoActivity extends Activity {

    ImageView ivImage;
    ImageView ivClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android only accepts window feature requests before content is added, so this must stay
        // above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_pingbi_jubao);
        // Must follow setContentView because the binder finds ivImage and ivClose in the inflated
        // layout; they are null until this call.
        ButterKnife.bind(this);
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTheme(R.style.AppTheme);
                // Hiding the image first leaves only the dialog in view while the user decides.
                ivImage.setVisibility(View.GONE);
                DialogUtils.showAlertDialog(PingBiAndJuBaoActivity.this, "提示", "请确认该用户的内容含有不良内容",
                        new RespCallback() {
                            @Override
                            public void onFinished(Object data) {
                                UIHelper.ToastMessage(PingBiAndJuBaoActivity.this, "举报成功，平台审核通过后，该用户及内容将被屏蔽，同时不再接收到该用户任何信息；");
                                // Both callback paths finish the activity, so the screen closes
                                // whichever choice is made; only the confirm path shows the toast.
                                PingBiAndJuBaoActivity.this.finish();
                            }

                            @Override
                            public void onCancel() {
                                super.onCancel();
                                PingBiAndJuBaoActivity.this.finish();
                            }
                        });
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Starts this screen from any Context; the new-task flag is what lets a non-activity context,
     * such as the application, launch it.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PingBiAndJuBaoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
