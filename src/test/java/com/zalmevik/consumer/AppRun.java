package com.zalmevik.consumer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmevik.consumer.testutil.StandIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as Android would, with the stand-in server on stubs/server/data:
 * {@code mvn -B -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false [-Dactivity=.ui.X] [-Dextras=k=v,n:i=1]}.
 * Robolectric has created the manifest's Application; the launcher intent comes from the package
 * manager, or -Dactivity names the screen (as {@code am start}; extras are strings, or typed with
 * :i, :l, :b), or -Dlink=URI is viewed (as {@code am start -a android.intent.action.VIEW -d URI}).
 * Every started activity is launched in turn, the clock runs, each screen's visible
 * texts are printed, the launcher's own dialog (the privacy notice) is agreed to and the
 * permissions the app asks for are allowed; the device has a position (FIX). A screen
 * with a bottom bar has each tab clicked and shown. Skipped unless asked for by -Dtest.
 * On a phone-sized screen with native graphics, each printed screen is also drawn to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    /** The device's position when -Dbaidu.location.fix gives none: lat,lng,city,address. */
    private static final String FIX = "39.91,116.40,北京市,北京市东城区1号";

    @Test
    public void run() throws Exception {
        Assume.assumeTrue(String.valueOf(System.getProperty("test")).contains("AppRun"));
        if (System.getProperty("baidu.location.fix") == null) System.setProperty("baidu.location.fix", FIX);
        try (StandIn server = StandIn.start()) {
            copy(Paths.get("stubs/server/data"), server.data);
            Host host = new Host();
            host.screens = Paths.get("target/screens");
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            String name = System.getProperty("activity");
            String link = System.getProperty("link");
            Intent intent = link != null ? new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    : name == null ? host.launcher() : host.intent(name, System.getProperty("extras"));
            host.start(intent, name == null && link == null);
            host.settle(8000);
            if (host.current() == null) {
                System.out.println("== the app has closed");
                return;
            }
            host.print("shows");
            View bar = host.current().findViewById(R.id.bottomBar);
            if (bar instanceof ViewGroup) {
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    if (d.isShowing()) d.onBackPressed(); // the user closes what covers the tabs
                }
                for (int i = 0; i < ((ViewGroup) bar).getChildCount(); i++) {
                    ((ViewGroup) bar).getChildAt(i).performClick();
                    host.settle(4000);
                    host.print("tab " + i);
                }
            }
            for (com.alibaba.fastjson.JSONObject r : server.requests()) {
                if (r.getIntValue("status") != 200) System.out.println("no data: " + r.getString("host") + r.getString("path"));
            }
        }
    }

    public static void copy(Path from, Path to) throws Exception {
        try (java.util.stream.Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else Files.copy(f, t);
            }
        }
    }

    /** Android's part: starts activities as they ask, runs the main looper with the clock, prints screens. */
    public static class Host {
        private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        private final Set<Object> seen = new HashSet<>();
        private final Deque<Intent> started = new ArrayDeque<>();
        private boolean agree;
        private String toast;
        private int shots;
        /** Where print also draws each screen as a PNG; null draws none. */
        public Path screens;

        public Intent launcher() {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        }

        /** An explicit intent for a class name (".x.Y" is relative to the package), extras "k=v,k:i=1". */
        public Intent intent(String name, String extras) {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent intent = new Intent().setClassName(pkg, name.startsWith(".") ? pkg + name : name);
            if (extras != null) {
                for (String kv : extras.split(",")) {
                    String[] p = kv.split("=", 2);
                    String[] k = p[0].split(":");
                    String t = k.length > 1 ? k[1] : "s";
                    if (t.equals("i")) intent.putExtra(k[0], Integer.parseInt(p[1]));
                    else if (t.equals("l")) intent.putExtra(k[0], Long.parseLong(p[1]));
                    else if (t.equals("b")) intent.putExtra(k[0], Boolean.parseBoolean(p[1]));
                    else intent.putExtra(k[0], p[1]);
                }
            }
            return intent;
        }

        /** Launches the intent's activity above the current one; agree: take the positive button of its dialogs. */
        @SuppressWarnings("unchecked")
        public Activity start(Intent intent, boolean agree) throws Exception {
            this.agree = agree;
            // as am start: the screen is the one the package manager resolves from the manifest
            ResolveInfo declared = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (declared == null) throw new AssertionError(intent + " names no activity the manifest declares");
            String name = declared.activityInfo.name;
            if (!inBuild(name)) throw new AssertionError(name + " is not in the build (see build-excludes.txt)");
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(name);
            ActivityController<? extends Activity> top = stack.peek();
            if (top != null) {
                if (top.get().isFinishing()) stack.pop().pause().stop().destroy();
                else top.pause().stop();
            }
            stack.push(Robolectric.buildActivity(c, intent).setup());
            return current();
        }

        /** Destroys the launched activities, top first: a test's screens must not outlive it, the event bus does. */
        public void closeAll() {
            if (!stack.isEmpty()) stack.pop().pause().stop().destroy();
            while (!stack.isEmpty()) stack.pop().destroy();
        }

        /** The activity on top, or null once the last one has finished. */
        public Activity current() {
            return stack.isEmpty() ? null : stack.peek().get();
        }

        /** Runs looper and clock in 100 ms steps until nothing new happened for quietMs; launches started activities. */
        public void settle(long quietMs) throws Exception {
            long quiet = 0;
            while (quiet < quietMs && !stack.isEmpty()) {
                quiet += 100;
                run(100);
                String t = ShadowToast.getTextOfLatestToast();
                if (t != null && !t.equals(toast)) {
                    System.out.println("  toast: " + (toast = t));
                }
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    if (d.isShowing() && seen.add(d)) {
                        quiet = 0;
                        System.out.println("  dialog: " + String.join(" | ", texts(d.getWindow().getDecorView())));
                        TextView ok = d instanceof AlertDialog ? ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE) : null;
                        if (agree && ok != null && ok.isShown()) {
                            System.out.println("  -> " + ok.getText());
                            ok.performClick();
                        }
                    }
                }
                // Robolectric hands out the newest start first: starts made together are launched oldest first.
                for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) started.push(i);
                Intent next = started.poll();
                if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    String[] names = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                    System.out.println("  allows: " + String.join(", ", names));
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
                    int[] granted = new int[names.length]; // all PERMISSION_GRANTED (0)
                    shadowOf(current()).receiveResult(next, Activity.RESULT_OK, new Intent()
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted));
                } else if (next != null && next.getComponent() == null
                        && RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0) == null) {
                    System.out.println("  asks the system: " + next.getAction());
                } else if (next != null) {
                    quiet = 0;
                    print("leaves");
                    start(next, false);
                } else if (current().isFinishing()) {
                    quiet = 0;
                    print("finishes");
                    stack.pop().pause().stop().destroy();
                    if (!stack.isEmpty()) stack.peek().start().resume();
                } else if (seen.add(current())) {
                    quiet = 0;
                }
            }
        }

        /** Runs the main looper with the clock for ms, in 100 ms steps of real time too; started activities wait. */
        public void run(long ms) throws InterruptedException {
            for (long t = 0; t < ms; t += 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
        }

        private static boolean inBuild(String className) {
            try {
                Class.forName(className);
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }

        public void print(String what) {
            Activity a = current();
            StringBuilder sb = new StringBuilder("== " + a.getClass().getName() + " " + what);
            if (a instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                    if (f.getView() != null && f.getView().isShown()) sb.append(" [").append(f.getClass().getSimpleName()).append("]");
                }
            }
            System.out.println(sb);
            System.out.println("  " + String.join(" | ", texts(a.getWindow().getDecorView())));
            shoot(a, what);
        }

        /** Draws the activity's window, and a shown dialog's over it, to screens/NN-Activity-step.png. */
        private void shoot(Activity a, String what) {
            View decor = a.getWindow().getDecorView();
            if (screens == null || decor.getWidth() == 0 || decor.getHeight() == 0) return;
            Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(shot);
            decor.draw(canvas);
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View w = d.getWindow().getDecorView();
                if (!d.isShowing() || w.getWidth() == 0) continue;
                canvas.drawColor(0x99000000);
                canvas.save();
                canvas.translate((decor.getWidth() - w.getWidth()) / 2f, (decor.getHeight() - w.getHeight()) / 2f);
                w.draw(canvas);
                canvas.restore();
            }
            Path file = screens.resolve(String.format("%02d-%s-%s.png", ++shots, a.getClass().getSimpleName(), what.replace(' ', '-')));
            try {
                Files.createDirectories(file.getParent());
                try (java.io.OutputStream out = Files.newOutputStream(file)) {
                    shot.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The texts of the shown TextViews under the view, in layout order. */
        public static List<String> texts(View v) {
            List<String> out = new ArrayList<>();
            if (!v.isShown()) return out;
            if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
                out.add(((TextView) v).getText().toString().trim());
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
            return out;
        }
    }
}
