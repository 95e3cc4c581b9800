/*
 * Opens a date picker that starts on today and hands the chosen date to a RespCallback as text.
 */
package com.zalmevik.consumer.common;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker that answers "yyyy-MM-dd".
 */
public class DateTimePickDialogUtil {

    private final Activity activity;

    public DateTimePickDialogUtil(Activity activity) {
        this.activity = activity;
    }

    public DatePickerDialog dateTimePicKDialog(final RespCallback callback) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, hence the +1. Locale.US keeps the digits ASCII.
                // Example: year 5, month 0, day 7 gives "0005-01-07".
                callback.onFinished(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Today is the latest day that can be picked; later days are disabled.
        dialog.getDatePicker().setMaxDate(now.getTimeInMillis());
        dialog.show();
        // Returned already shown, so the caller can dismiss it.
        return dialog;
    }
}
