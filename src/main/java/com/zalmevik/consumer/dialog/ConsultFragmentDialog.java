/*
 * Asks a user who has no skin test whether to test first or consult directly, and hands either
 * choice back to the host activity. It extends the framework android.app.DialogFragment, not the
 * androidx one, so it belongs to the activity's framework fragment manager.
 */
package com.zalmevik.consumer.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.zalmevik.consumer.ui.activity.SkinTestDialogActivity;

/**
 * 咨询前测肤: shown by SkinTestDialogActivity to a user without a skin test; they either take
 * the test first or consult straight away.
 */
public class ConsultFragmentDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast makes SkinTestDialogActivity a precondition: shown from any other activity,
        // building the dialog throws ClassCastException.
        final SkinTestDialogActivity host = (SkinTestDialogActivity) getActivity();
        return new AlertDialog.Builder(host)
                .setMessage("您还没有做过肤质测试，先测一测再咨询更准确哦")
                .setPositiveButton("去测肤", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The host runs the skin test flow; the dialog itself only closes.
                        host._skin_test();
                    }
                })
                .setNegativeButton("直接咨询", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The host goes straight to the consultation.
                        host._consult();
                    }
                })
                .create();
    }
}
