/*
 * Hosts the red-envelope home dialog. onCreate reuses a dialog already attached under the tag
 * "BottomDialogFragment", as after the activity is recreated, or else creates one. It then wires
 * the dialog's callbacks so that confirming opens BalanceActivity, and either outcome finishes
 * this activity.
 */
package com.zalmevik.consumer.ui.activity_v1.red_envelope_v1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.dialog.red_envelope_dialog.RedEnvelopeHomeDialogFragment;
import com.zalmevik.consumer.ui.activity_v1.BalanceActivity;

public class RedEnvelopeHomeActivity extends BaseActivity {
    public static final String tag = RedEnvelopeHomeActivity.class.getSimpleName();
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RedEnvelopeHomeActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must match the tag used by the show call below; a match means the fragment manager
        // already holds the dialog.
        androidx.fragment.app.Fragment existing = getSupportFragmentManager().findFragmentByTag("BottomDialogFragment");
        boolean restored = existing instanceof RedEnvelopeHomeDialogFragment;
        RedEnvelopeHomeDialogFragment redEnvelopeHomeDialogFragment = restored
                ? (RedEnvelopeHomeDialogFragment) existing : RedEnvelopeHomeDialogFragment.newInstance();
        // The callbacks are set on every create so they refer to this activity instance, whether
        // the dialog is new or reused.
        redEnvelopeHomeDialogFragment.setOnClick(new RedEnvelopeHomeDialogFragment.onClick() {
            @Override
            public void onClick() {
                BalanceActivity.actionStart(RedEnvelopeHomeActivity.this);
                finish();
            }

            @Override
            public void onCancel() {
               finish();
            }
        });
        // A reused dialog is already attached to the fragment manager, so only a new instance is
        // shown.
        if (!restored) {
            redEnvelopeHomeDialogFragment.show(getSupportFragmentManager(), "BottomDialogFragment");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
