/*
 * Hosts a DeftOfHandHomeMainDialogFragment built from the NewPersonCreditDtoOut passed in the
 * launching intent, and closes once the dialog is acted on. A click opens DeftOfHandBaseActivity
 * and then finishes this activity, while cancel only finishes it.
 */
package com.zalmevik.consumer.ui.activity_v1.deftofhead_v1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.dialog.DeftOfHandHomeMainDialogFragment;
import com.talvodor.pmall.dto.NewPersonCreditDtoOut;

public class DeftOfHomeActivity extends BaseActivity {
    public static final String tag = DeftOfHomeActivity.class.getSimpleName();
    public NewPersonCreditDtoOut out;


    public static void actionStart(Context context, NewPersonCreditDtoOut out) {
        Intent intent = new Intent(context, DeftOfHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The "out" key must match the one initIntent reads with getSerializableExtra.
        intent.putExtra("out", out);
        context.startActivity(intent);
    }
    private void initIntent() {
        Intent intent = getIntent();

        if (intent == null)
            return;

        // out stays null if there is no intent or no extra, and the dialog is then built from
        // null.
        out = (NewPersonCreditDtoOut) intent.getSerializableExtra("out");

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initIntent must run first so the dialog gets the passed data.
        initIntent();
        DeftOfHandHomeMainDialogFragment dialogFragment = DeftOfHandHomeMainDialogFragment.newInstance(out);
        dialogFragment.setOnClick(new DeftOfHandHomeMainDialogFragment.onClick() {
            @Override
            public void onClick(Object o) {
                // The next screen is started before this one finishes, so the user moves straight
                // into it.
                DeftOfHandBaseActivity.actionStart(DeftOfHomeActivity.this);
                DeftOfHomeActivity.this.finish();

            }

            @Override
            public void onCancel() {
                DeftOfHomeActivity.this.finish();

            }
        });
        dialogFragment.show(getSupportFragmentManager(), "DeftOfHandHomeMainDialogFragment");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
