// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.ImmersionBar): collects status/navigation bar settings
// for an Activity, androidx Fragment or Dialog window and applies them to that window in init().
package com.gyf.barlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {
    /** Status bar height already added to a view (title bars, padded content), so it is added once. */
    private static final Map<View, Integer> added = new WeakHashMap<>();
    private Activity activity;
    private Window window;
    private Fragment fragment;
    private int statusBarColor = Color.TRANSPARENT;
    private Integer navigationBarColor;
    private boolean darkFont, fits, hideNavigation;

    private ImmersionBar(Activity activity, Window window, Fragment fragment) {
        this.activity = activity;
        this.window = window;
        this.fragment = fragment;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, activity.getWindow(), null);
    }

    public static ImmersionBar with(Fragment fragment) {
        Activity activity = fragment.getActivity();
        Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
        return new ImmersionBar(activity, dialog != null ? dialog.getWindow() : activity.getWindow(), fragment);
    }

    public static ImmersionBar with(Activity activity, Dialog dialog) {
        return new ImmersionBar(activity, dialog.getWindow(), null);
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar transparentBar() {
        statusBarColor = Color.TRANSPARENT;
        navigationBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        // This stub can only hide the navigation bar. The library's BarHide can also hide the
        // status bar or both bars, or show them again.
        hideNavigation = barHide == BarHide.FLAG_HIDE_NAVIGATION_BAR;
        return this;
    }

    /** true: the content starts below the status bar; false: it is drawn under it. */
    public ImmersionBar fitsSystemWindows(boolean fitsSystemWindows) {
        fits = fitsSystemWindows;
        return this;
    }

    /** The view (e.g. a Toolbar) grows by the status bar height and keeps its content below the bar. */
    public ImmersionBar titleBar(View view) {
        if (view != null && !added.containsKey(view)) {
            int h = statusBarHeight();
            added.put(view, h);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += h;
                view.setLayoutParams(lp);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + h, view.getPaddingRight(), view.getPaddingBottom());
        }
        return this;
    }

    public ImmersionBar titleBar(int viewId) {
        return titleBar(find(viewId, null));
    }

    /** The view becomes exactly as tall as the status bar, standing in for it. */
    public ImmersionBar statusBarView(View view) {
        if (view != null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp == null) lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            lp.height = statusBarHeight();
            view.setLayoutParams(lp);
        }
        return this;
    }

    public ImmersionBar statusBarView(int viewId) {
        return statusBarView(find(viewId, null));
    }

    public ImmersionBar statusBarView(int viewId, View rootView) {
        return statusBarView(find(viewId, rootView));
    }

    public void init() {
        if (window == null) return;
        // This stub calls these window methods with no version check, so they need Android 5.0.
        // The library falls back to translucent bar flags on Android 4.4.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        if (navigationBarColor != null) window.setNavigationBarColor(navigationBarColor);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // This flag only darkens the status bar text on Android 6.0 and later. The library also
        // tries vendor-specific calls on some older ROMs.
        if (darkFont) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (hideNavigation) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        View content = fragment != null ? fragment.getView() : window.findViewById(android.R.id.content);
        if (content != null) {
            // the padding added for the status bar is remembered so a later init() can take it back
            Integer before = added.get(content);
            int top = content.getPaddingTop() - (before == null ? 0 : before);
            int add = fits ? statusBarHeight() : 0;
            added.put(content, add);
            content.setPadding(content.getPaddingLeft(), top + add, content.getPaddingRight(), content.getPaddingBottom());
        }
    }

    public void destroy() {
        activity = null;
        window = null;
        fragment = null;
    }

    private View find(int id, View root) {
        if (root == null && fragment != null) root = fragment.getView();
        if (root != null) return root.findViewById(id);
        return window == null ? null : window.findViewById(id);
    }

    private int statusBarHeight() {
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
