/*
 * Builds one shared custom toast at a time, held in static fields. initToast cancels the previous
 * toast, creates a new CToast, and either adopts the caller's view or inflates toast_layout with
 * an icon and a text view. getToast then fills those views and sets the duration and position. The
 * show and cancel overrides print platform exceptions instead of passing them to the caller.
 */
package com.zalmevik.consumer.toast;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalmevik.consumer.R;

public class CToast extends Toast {
	public static final int ICONTYPE_NONE = -1;

	public static final int ICONTYPE_DISPLAY = 0;

	private static LayoutInflater inflater;

	private static View layout;

	private static ImageView toast_img;

	private static TextView toast_text;

	/**
	 * The single shared instance: getToast returns it, and cancelToast dismisses it.
	 */
	private static CToast toast;

	public CToast(Context context) {
		super(context);
	}

	/**
	 * 获取Toast
	 * @param context
	 *            Context
	 * @param view
	 *            自定义View，如果不为空，就不需要传入后面的参数；如果为空，在Toast创建的过程中需要后面的参数，用于创建显示的View。
	 * @param text
	 *            显示的text
	 * @param resIdIcon
	 *            显示的图标ResId
	 * @param gravity
	 *            显示位置
	 * @param xOffset
	 *            在gravity的基础上，离gravity上x位置的偏移量
	 * @param yOffset
	 *            在gravity的基础上，离gravity上y位置的偏移量
	 * @param duration
	 *            显示的时间
	 */
	public static CToast getToast(Context context, View view, CharSequence text, int resIdIcon, int gravity,
			int xOffset, int yOffset, int duration) {
		// This must run first, because it replaces the static toast, toast_img and toast_text that
		// the steps below write into.
		initToast(context, view);

		// toast_img and toast_text exist only for the inflated layout, so a caller view is shown
		// as given and text and resIdIcon are ignored.
		if (view == null) {

			/* ******************************图标***************************** */
			if (resIdIcon == 0) {
				toast_img.setVisibility(View.GONE);
			} else {
				toast_img.setBackgroundResource(resIdIcon);
				toast_img.setVisibility(View.VISIBLE);
				ObjectAnimator.ofFloat(toast_img, "rotationY", 30f, 180f, 0f).setDuration(1000).start();
			}

			/* *****************************内容文本*************************** */
			if (TextUtils.isEmpty(text)) {
				toast_text.setVisibility(View.GONE);
			} else {
				toast_text.setText(text);
				toast_text.setVisibility(View.VISIBLE);
			}
		}

		/* ***********************************toast的显示时间和位置********************** */
		if (duration == Toast.LENGTH_LONG) {
			toast.setDuration(Toast.LENGTH_LONG);
		} else {
			toast.setDuration(Toast.LENGTH_SHORT);
		}

		toast.setGravity(gravity, xOffset, yOffset);

		return toast;
	}

	/**
	 * 初始化Toast
	 */
	private static void initToast(Context context, View view) {
		try {
			cancelToast();

			toast = new CToast(context);

			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			if (view != null) {
				layout = view;
			} else {
				layout = inflater.inflate(R.layout.toast_layout, null);
				toast_img = (ImageView) layout.findViewById(R.id.toast_img);
				toast_text = (TextView) layout.findViewById(R.id.toast_text);
			}

			toast.setView(layout);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 取消toast显示
	 */
	public static void cancelToast() {
		// toast is null before the first getToast, so an early call does nothing.
		if (toast != null) {
			toast.cancel();
		}
	}

	@Override
	public void cancel() {
		try {
			super.cancel();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void show() {
		try {
			super.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
