// Stand-in for the 7moor SDK's loading dialog (com.m7.imkfsdk.chat.LoadingFragmentDialog): a framework
// DialogFragment showing an indeterminate progress dialog.
package com.m7.imkfsdk.chat;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

public class LoadingFragmentDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        dialog.setMessage("正在加载...");
        return dialog;
    }
}
