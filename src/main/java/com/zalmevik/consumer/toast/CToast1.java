/*
 * Shows a toast's view by adding it straight to the WindowManager, then removes it after a fixed
 * delay. The constructor first calls cancel to tear down what the previous instance left in the
 * static fields. It then builds the content through CToast.getToast and prepares centred window
 * parameters. show adds the view and starts a Timer that posts message 1 to the static Handler,
 * and the Handler calls cancel on its own thread.
 */
package com.zalmevik.consumer.toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalmevik.consumer.R;

import java.util.Timer;
import java.util.TimerTask;

/***
 * 重写toast，通过WindowManager直接添加toast的视图来显示，显示一段时间后自动移除
 */
public class CToast1 {

	private static Handler handler;

	private static Timer timer; // handler调用延迟执行的类

	private static Toast oldToast; // 备份的toast

	private static View contentView; // View类型的对象

	/**
	 * This is the delay in ms before the view is removed. The duration argument only reaches the
	 * backing CToast, so it does not change this delay.
	 */
	private Long time = 4000L; // hander延迟执行的时间

	private WindowManager manger; // 用于添加toast的panel

	private WindowManager.LayoutParams params; // 窗体的参数

	private CToast toast;

	private CToast1(Context context, View view, int gravity, int xOffsetFactor, int yOffsetFactor, int duration) {
		this(context, view, "", 0, gravity, xOffsetFactor, yOffsetFactor, duration);
	}

	/**
	 * @param view
	 *            如果view不为null，就不需要传入其余的参数
	 */
	public CToast1(Context context, View view, CharSequence text, int iconResId, int gravity, int xOffsetFactor,
			int yOffsetFactor, int duration) {
		// 获取windowManager
		manger = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// 移除上一个仍在显示的视图并停止其计时器
		cancel();
		// 在this中获取toast对象，这里相当于原来的toast
		toast = CToast.getToast(context, view, text, iconResId, gravity, xOffsetFactor, yOffsetFactor, duration);
		// 获取this中的toast的界面
		contentView = toast.getView();
		// The window is always centred. The gravity and offsets passed in reach only the backing
		// CToast, not these window parameters.
		params = new WindowManager.LayoutParams();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		params.format = PixelFormat.TRANSLUCENT;
		params.windowAnimations = -1; // 这里可设置动画
		params.setTitle("EToast");
		// Touches pass through to the window beneath, and this window never takes focus.
		params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
				| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		params.gravity = Gravity.CENTER; // 位置

		// cancel above sets handler to null, so a new one is normally created here. It is bound to
		// this instance and to the looper of the calling thread.
		if (handler == null) {
			handler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					cancel();
				}
			};
		}
	}

	private CToast1(Context context, CharSequence text, int gravity, int xOffsetFactor, int yOffsetFactor, int duration) {
		this(context, null, text, 0, gravity, xOffsetFactor, yOffsetFactor, duration);
	}

	public static void showText(Context context, int resId) {
		showText(context, context.getString(resId), Toast.LENGTH_SHORT);
	}

	public static void showText(Context context, CharSequence text) {
		showText(context, text, Toast.LENGTH_SHORT);
	}

	public static void showText(Context context, int resId, int duration) {
		showText(context, context.getString(resId), 0, 0, 0, duration);
	}

	public static void showText(Context context, CharSequence text, int duration) {
		showText(context, text, 0, 0, 0, duration);
	}

	public static void showText(Context context, CharSequence text, int gravity, int xOffsetFactor, int yOffsetFactor,
			int duration) {
		new CToast1(context, text, gravity, xOffsetFactor, yOffsetFactor, duration).show();
	}

	public static void showView(Context context, View view) {
		showView(context, view, Toast.LENGTH_SHORT);
	}

	public static void showView(Context context, View view, int duration) {
		showView(context, view, 0, 0, 0, duration);
	}

	public static void showView(Context context, View view, int gravity, int xOffsetFactor, int yOffsetFactor) {
		showView(context, view, gravity, xOffsetFactor, yOffsetFactor, Toast.LENGTH_SHORT);
	}

	public static void showView(Context context, View view, int gravity, int xOffsetFactor, int yOffsetFactor, int duration) {
		new CToast1(context, view, gravity, xOffsetFactor, yOffsetFactor, duration).show();
	}

	/**
	 * Inflates toast3, puts the image into its imageview, and shows it centred. It still leaves
	 * after the fixed 4000 ms delay.
	 */
	public static void ImageToastShow(Context context, int imgID) {
		View layoutView = LayoutInflater.from(context).inflate(R.layout.toast3, null);
		ImageView imageView = (ImageView) layoutView.findViewById(R.id.imageview);
		imageView.setImageResource(imgID);
		showView(context, layoutView, Gravity.CENTER, 0, 0);
	}

	public void show() {
		// The backing toast is stored in the static oldToast so that a later cancel, even from
		// another instance, can dismiss it.
		if (oldToast != toast) {
			oldToast = toast;
		}

		manger.addView(contentView, params);

		if (handler == null) {
			handler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					cancel();
				}
			};
		}
		// Each show gets a new Timer. Its task runs on the timer thread, so it only posts a
		// message and leaves the view removal to the handler's thread.
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (handler != null) {
					handler.sendEmptyMessage(1);
				}
			}
		}, time);
	}

	public void cancel() {
		try {
			if (manger != null) {
				// Removing a view that is not attached throws IllegalArgumentException, which is
				// ignored here so that cancel can run more than once.
				manger.removeView(contentView);
			}
		} catch (IllegalArgumentException e) {
			// 视图未添加到窗口时忽略
		}

		if (timer != null) {
			timer.cancel();
		}

		if (handler != null) {
			handler.removeMessages(1);
		}

		if (oldToast != null) {
			oldToast.cancel();
		}

		timer = null;
		toast = null;
		oldToast = null;
		contentView = null;
		handler = null;
	}

	/**
	 * show adds the contentView captured at construction, so replacing the toast's view here does
	 * not change what the window displays.
	 */
	public void setView(View view) {
		toast.setView(view);
	}

	public void setDuration(int duration) {
		toast.setDuration(duration);
	}

	public void setGravity(int gravity, int xOffsetFactor, int yOffsetFactor) {
		toast.setGravity(gravity, xOffsetFactor, yOffsetFactor);
	}

	public void setText(CharSequence s) {
		toast.setText(s);
	}
}
