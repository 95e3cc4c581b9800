/*
 * Builds a date picker popup entirely in code. The constructor first fills the dates array, then
 * lays out a cancel/confirm bar above a WheelView whose ArrayWheelAdapter reads that same array.
 * The confirm handler maps the wheel's current index back into the array to get the chosen string
 * for the listener. Both buttons dismiss the popup. A listener must be set through setOnClickOk
 * before the tap, or confirm only closes the popup.
 */
package com.zalmevik.consumer.ui.activity.wheelview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalmevik.consumer.ui.activity.wheelview.adapter.ArrayWheelAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择: a wheel of dayCount dates (yyyy-MM-dd), the first startOffset days after today; 确定
 * hands the picked date to OnClickOk and closes, 取消 just closes.
 */
public class DatePopup extends PopupWindow {

	private final String[] dates;
	private final WheelView wheel;
	private OnClickOk onClickOk;

	public DatePopup(Context context, int w, int h, int dayCount, int startOffset) {
		super(w, h);
		// The array length is fixed at dayCount; a count of zero gives an empty wheel.
		dates = new String[dayCount];
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		Calendar calendar = Calendar.getInstance();
		// The calendar is moved once to the first shown day, then advanced one day per loop pass.
		// For example, startOffset 1 and dayCount 3 give tomorrow and the two days after it.
		// Calendar.add carries over month and year ends.
		calendar.add(Calendar.DAY_OF_MONTH, startOffset);
		for (int i = 0; i < dayCount; i++) {
			dates[i] = format.format(calendar.getTime());
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}

		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		LinearLayout bar = new LinearLayout(context);
		TextView cancel = button(context, "取消");
		TextView ok = button(context, "确定");
		bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		bar.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		root.addView(bar);
		wheel = new WheelView(context);
		wheel.setViewAdapter(new ArrayWheelAdapter<String>(context, dates));
		root.addView(wheel);

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no dates, getCurrentItem would index an empty array, so the callback is
				// skipped and the popup still closes.
				if (onClickOk != null && dates.length > 0) {
					onClickOk.onClickOk(dates[wheel.getCurrentItem()]);
				}
				dismiss();
			}
		});
		setContentView(root);
		// Focusable, outside-touchable and a non-null background together let a touch outside the
		// popup or the back key dismiss it.
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	private static TextView button(Context context, String text) {
		TextView view = new TextView(context);
		view.setText(text);
		view.setGravity(Gravity.CENTER);
		// Converts 12dp to pixels with the screen density, so at density 3 the padding is 36px.
		int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
		view.setPadding(pad, pad, pad, pad);
		return view;
	}

	public void setOnClickOk(OnClickOk onClickOk) {
		this.onClickOk = onClickOk;
	}

	public interface OnClickOk {
		void onClickOk(String time);
	}
}
