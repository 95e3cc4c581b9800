/*
 * Shows a contact dialog and starts the phone-number request as soon as the dialog is built. When
 * the presenter calls back phoneKF, the number is saved and written into the already-shown
 * message. Tapping the call button dials it only once it has arrived.
 */
package com.zalmevik.consumer.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.talvodor.pmall.dto.PhonekfDtoOut;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.impl.PhoneKFPresenterImpl;
import com.zalmevik.consumer.mvp.view.IPhoneKFView;
import com.zalmevik.consumer.utils.mfutils.toolsutils.ToolsUtils;

/**
 * 联系客服: asks the server for the service phone number, shows it and dials it on "拨打".
 */
public class ClientDialogFragment extends DialogFragment implements IPhoneKFView {

    private AlertDialog dialog;
    private String phone;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is kept in a field so phoneKF can change its message after the reply comes
        // in.
        dialog = new AlertDialog.Builder(getActivity())
                .setTitle("联系客服")
                .setMessage("客服电话：")
                .setNegativeButton("取消", null)
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // phone stays null until phoneKF runs, so a tap before the reply closes
                        // the dialog without dialing.
                        if (phone != null) ToolsUtils.callPhone(getActivity(), phone);
                    }
                })
                .create();
        // The request is fired every time the dialog is created. If it throws AppException, the
        // trace is only printed and the dialog shows without a number.
        try {
            new PhoneKFPresenterImpl(this).phoneKF();
        } catch (AppException e) {
            e.printStackTrace();
        }
        return dialog;
    }

    @Override
    public void phoneKF(PhonekfDtoOut out) {
        // Stored for the call button; the message below only shows it.
        phone = out.phone;
        dialog.setMessage("客服电话：" + out.phone);
    }
}
