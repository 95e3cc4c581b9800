/*
 * Chooses one of three toast kinds and keeps it in a static mToast. Text goes through a plain
 * system Toast. A view goes through CToast when notifications count as enabled, and through the
 * WindowManager-based CToast1 when they do not. Each static helper builds an instance, whose
 * constructor cancels the previous mToast, and then calls show. The instance methods dispatch on
 * the runtime type of mToast.
 */
package com.zalmevik.consumer.toast;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.zalmevik.consumer.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ToastTools {

	private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
	private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

	/**
	 * Holds either a Toast (CToast included) or a CToast1, so it is typed Object. It is shared by
	 * every instance.
	 */
	private static Object mToast;

	/**
	 * 0 when notifications count as enabled, 1 when they do not. Only the view path reads it.
	 */
	private static int checkNotification;

	/**
	 * These constructors build a second instance that sets mToast. Because mToast is static, show
	 * on the outer instance still reaches it. Views pass flag false and text passes flag true.
	 */
	private ToastTools(Context context, View view, int gravity, int xOffsetFactor, int yOffsetFactor, int duration) {
		new ToastTools(context, view, "", 0, gravity, xOffsetFactor, yOffsetFactor, duration, false);
	}

	private ToastTools(Context context, CharSequence text, int gravity, int xOffsetFactor, int yOffsetFactor,
			int duration) {
		new ToastTools(context, null, text, 0, gravity, xOffsetFactor, yOffsetFactor, duration, true);
	}

	/**
	 * ToastTools
	 * @param view
	 *            如果view不为null，就不需要传入其余的参数
	 * @param flag
	 *            是否直接使用系统的Toast
	 */
	private ToastTools(Context context, View view, CharSequence text, int iconResId, int gravity, int xOffsetFactor,
			int yOffsetFactor, int duration, boolean flag) {
		//如果mToast不为Null，那就说明当前的mToast有效，但是没有被释放，只能选择替换，先回收再创建
		if (mToast != null) {
			// cancel dispatches on the old type, so a CToast1 window is removed and a Toast is
			// dismissed.
			cancel();
		}
		
		// An Application context skips the check and counts as enabled, so the view path then uses
		// CToast.
		if (context instanceof Application) {
			checkNotification = 0;
		} else {
			checkNotification = isNotificationEnabled(context) ? 0 : 1;
		}

		if (flag) {
			switch (duration) {
				case Toast.LENGTH_LONG:
					mToast = Toast.makeText(context, text, Toast.LENGTH_LONG);
					break;
				case Toast.LENGTH_SHORT:
				default:
					mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
					break;
			}
			// Gravity 0, the default from the shorter helpers, keeps the system's position and
			// ignores the offsets.
			if (gravity != 0) {
				((Toast) mToast).setGravity(gravity, xOffsetFactor, yOffsetFactor);
			}
		} else {
			// With notifications off, CToast1 adds the view directly through the WindowManager.
			// Otherwise a CToast is used.
			if (checkNotification == 1) {
				mToast = new CToast1(context, view, text, iconResId, gravity, xOffsetFactor, yOffsetFactor,
						duration);
			} else {
				mToast = CToast.getToast(context, view, text, iconResId, gravity, xOffsetFactor, yOffsetFactor,
						duration);
			}
		}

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
		new ToastTools(context, text, gravity, xOffsetFactor, yOffsetFactor, duration).show();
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

	public static void showView(Context context, View view, int gravity, int xOffsetFactor, int yOffsetFactor,
			int duration) {
		new ToastTools(context, view, gravity, xOffsetFactor, yOffsetFactor, duration).show();
	}

	public static void ImageToastShow(Context context, int imgID) {
		View layoutView = LayoutInflater.from(context).inflate(R.layout.toast3, null);
		ImageView imageView = (ImageView) layoutView.findViewById(R.id.imageview);
		imageView.setImageResource(imgID);
		showView(context, layoutView, Gravity.CENTER, 0, 0);
	}

	/**
	 * 设置或替换toast的视图
	 */
	public void setView(View view) {
		// CToast extends Toast, so it takes the second branch. A null mToast matches neither
		// branch.
		if (mToast instanceof CToast1) {
			((CToast1) mToast).setView(view);
		} else if (mToast instanceof Toast) {
			((Toast) mToast).setView(view);
		}
	}

	public void duration(int duration) {
		if (mToast instanceof CToast1) {
			((CToast1) mToast).setDuration(duration);
		} else if (mToast instanceof Toast) {
			((Toast) mToast).setDuration(duration);
		}

	}

	public void gravity(int gravity, int xOffsetFactor, int yOffsetFactor) {
		if (mToast instanceof CToast1) {
			((CToast1) mToast).setGravity(gravity, xOffsetFactor, yOffsetFactor);
		} else if (mToast instanceof Toast) {
			((Toast) mToast).setGravity(gravity, xOffsetFactor, yOffsetFactor);
		}
	}

	public void show() {
		if (mToast instanceof CToast1) {
			((CToast1) mToast).show();
		} else if (mToast instanceof Toast) {
			((Toast) mToast).show();
		}
	}

	public void cancel() {
		if (mToast instanceof CToast1) {
			((CToast1) mToast).cancel();
		} else if (mToast instanceof Toast) {
			((Toast) mToast).cancel();
		}
	}

	/**
	 * 判断通知权限是否打开，无法判断时视为已打开
	 */
	private static boolean isNotificationEnabled(Context context) {
		// A null context cannot be checked, so it counts as enabled.
		if (context == null) {
			return true;
		}

		// API 24 and up asks NotificationManagerCompat, and API 19 to 23 asks AppOpsManager
		// through reflection. Older versions fall through to true.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return NotificationManagerCompat.from(context).areNotificationsEnabled();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
			ApplicationInfo appInfo = context.getApplicationInfo();
			String pkg = context.getApplicationContext().getPackageName();
			int uid = appInfo.uid;
			Class<?> appOpsClass = null;
			try {
				// 通过反射调用 AppOpsManager.checkOpNoThrow(OP_POST_NOTIFICATION, uid, pkg)
				appOpsClass = Class.forName(AppOpsManager.class.getName());
				Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
						String.class);
				// The field is read as a static value; for a static field, the object passed to
				// get is ignored. Its int value is the op code given to checkOpNoThrow.
				Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

				int value = (int) opPostNotificationValue.get(Integer.class);
				// Only MODE_ALLOWED counts as enabled. Every reflection failure is swallowed and
				// falls through to return true.
				return ((int) checkOpNoThrowMethod.invoke(appOpsManager, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
			} catch (ClassNotFoundException e) {
			} catch (NoSuchMethodException e) {
			} catch (NoSuchFieldException e) {
			} catch (InvocationTargetException e) {
			} catch (IllegalAccessException e) {
			} catch (RuntimeException e) {
			}
		}
		return true;
	}
}
