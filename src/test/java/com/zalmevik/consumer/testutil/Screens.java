package com.zalmevik.consumer.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.common.RxBus;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * What the screen tests share. As a {@code @Rule} it opens ButterKnife's clicks before each test;
 * after it, it closes the screens {@link #open} opened and gives the app a new event bus, so screens
 * an earlier test left open hear no later test's notices.
 */
public final class Screens extends ExternalResource {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Override
    protected void before() throws Exception {
        reopenClicks();
    }

    @Override
    protected void after() {
        closeScreens();
        try {
            Field bus = RxBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Results are posted to the main looper, which runs them only when idled. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(40);
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > deadline) throw new AssertionError("nothing within 40 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** A click a test left un-idled keeps ButterKnife's debouncer shut for the next test: open it again. */
    public static void reopenClicks() throws Exception {
        Field enableAgain = DebouncingOnClickListener.class.getDeclaredField("ENABLE_AGAIN");
        enableAgain.setAccessible(true);
        ((Runnable) enableAgain.get(null)).run();
    }

    /** Lays out the window that holds the view at the window's size, as the next frame would. */
    public static void layOut(View view) {
        View root = view.getRootView();
        if (root.getWidth() == 0) shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
    }

    /** Clicks the view as a user would: it has to be shown on screen with a size, scrolled to if it sits below. */
    public static boolean tap(View view) {
        layOut(view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.width() == 0 || shown.height() == 0) {
            throw new AssertionError(view + (view.isAttachedToWindow() ? view.isShown() ? " has no room on screen " + shown : " is hidden" : " is in no window"));
        }
        return view.performClick();
    }

    /**
     * Touches the view as a finger would: its window laid out, the view brought on screen, a down and
     * an up sent through the window at the middle of its shown part. Fails if the view is 0 px, hidden
     * or off the screen, or if the touch does not reach it (a view or a window over it takes it).
     */
    public static void touch(View view) {
        int[] at = new int[2];
        for (int moves = 0, was = -1; moves < 3 && at[1] != was; moves++) { // a scroll may show a bar that moves it again
            was = at[1];
            layOut(view);
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            layOut(view);
            view.getLocationInWindow(at);
        }
        String name = name(view) + " (" + view.getWidth() + "x" + view.getHeight() + " px)";
        if (view.getWidth() <= 0 || view.getHeight() <= 0) throw new AssertionError(name + " is 0 px");
        if (!view.isShown()) throw new AssertionError(name + (view.isAttachedToWindow() ? " is hidden" : " is in no window"));
        View root = view.getRootView();
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown) || !shown.intersect(0, 0, root.getWidth(), root.getHeight())) {
            throw new AssertionError(name + " at " + at[0] + "," + at[1] + " is off the screen of " + root.getWidth() + "x" + root.getHeight() + " px");
        }
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (View w : windows.subList(windows.indexOf(root) + 1, windows.size())) {
            int flags = ((WindowManager.LayoutParams) w.getLayoutParams()).flags;
            if (w.isShown() && (flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0) {
                String shows = text(w).trim().replaceAll("\\s+", " ");
                throw new AssertionError(name + " is not reached by a touch: a window lies over it (" + shows.substring(0, Math.min(60, shows.length())) + ")");
            }
        }
        View target = view;
        while (!target.isClickable() && !target.isLongClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout()));
        boolean reached = target.isPressed();
        View taker = reached ? target : pressedIn(root);
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), reached ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        if (!reached) {
            throw new AssertionError(name + " is not reached by a touch at " + x + "," + y + (taker == null ? "" : ": " + name(taker) + " takes it"));
        }
    }

    private static View pressedIn(View v) {
        if (v.isPressed() && v.isClickable()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = pressedIn(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static String name(View view) {
        try {
            return view.getClass().getSimpleName() + (view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId()));
        } catch (Resources.NotFoundException e) {
            return view.getClass().getSimpleName();
        }
    }

    /** Drags a finger through the window from the view's middle, dy pixels down (up when negative), as a user would. */
    public static void drag(View view, int dy) {
        layOut(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * step, MotionEvent.ACTION_MOVE, x, y + dy * step / 10f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen's field (a reply it keeps) is set. */
    public static void idleUntilSet(Object screen, String field) throws Exception {
        Field kept = screen.getClass().getDeclaredField(field);
        kept.setAccessible(true);
        idleUntil(() -> {
            try {
                return kept.get(screen) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Waits for the next screen the activity starts. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** All texts under the view, one a line. */
    public static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return all.toString();
    }

    /** Opens the screen; the rule closes it after the test. */
    public static <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The activity stack and the event bus outlive a test: the screens a test opened are closed. */
    public static void closeScreens() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        opened.clear();
        AppManager.getAppManager().finishAllActivity();
    }

    public static void logIn() {
        User user = new User();
        user.uid = 7L;
        App.getInstance().saveLoginInfo(user);
    }

    /** The last request whose path ends with {@code path}, or null. */
    public static JSONObject sentTo(StandIn server, String path) {
        try {
            return server.request(path);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The JSON body of the last request whose path ends with {@code path}. */
    public static JSONObject body(StandIn server, String path) throws Exception {
        return JSONObject.parseObject(server.request(path).getString("body"));
    }

    /** Requests whose path ends with the given one (other runs may also reach the stand-in). */
    public static long sent(StandIn server, String path) throws Exception {
        return sentSince(server, 0, path);
    }

    /** As {@link #sent}, counting from the request numbered {@code from}. */
    public static long sentSince(StandIn server, int from, String path) throws Exception {
        List<JSONObject> all = server.requests();
        return all.subList(from, all.size()).stream().filter(r -> r.getString("path").endsWith(path)).count();
    }
}
