/*
 * Walks a first launch by touch, with the server from WithStandIn answering from the copied reply
 * files. The launcher's dialog is agreed to, the start ad is closed, each bottom tab is touched in
 * turn, and then the Me tab's settings row leads to the login choice, the account-and-password
 * form and a submitted sign-in whose request body is checked. AppRun.Host launches each activity
 * the app starts and runs the clock between touches, so every touch is followed by settle before
 * anything is asserted.
 */
package com.zalmevik.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.base.view.BottomBar;
import com.zalmevik.consumer.dialog.IndexAdvertDialog;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.LoginFirstActivity;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;
import com.zalmevik.consumer.ui.activity_v1.login_v1.LoginMainActivity;
import com.zalmevik.consumer.ui.fragments_v1.Home2Fragment;
import com.zalmevik.consumer.ui.fragments_v1.Home3FragmentNew;
import com.zalmevik.consumer.ui.fragments_v1.Home4FragmentNew;
import com.zalmevik.consumer.ui.fragments_v1.HomeFragment;
import com.zalmevik.consumer.ui.fragments_v1.HomeMiddleShopFragment;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A first run walked by touch from the launcher on a 360x740 dp phone, up to the account sign-in form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWalkTest extends WithStandIn {

    /**
     * One host per test instance; closeScreens empties its activity stack after each test.
     */
    private final AppRun.Host host = new AppRun.Host();

    @BeforeClass
    public static void putReplies() throws Exception {
        // Runs once before all tests, filling the server's data directory with the same reply
        // files AppRun uses; Files.copy replaces nothing, so these files must not already be
        // there.
        AppRun.copy(Paths.get("stubs/server/data"), server.data);
    }

    @After
    public void closeScreens() {
        // Destroys every launched activity, so screens from this test cannot receive events during
        // the next one.
        host.closeAll();
    }

    @Test
    public void fromTheLauncherThroughTheTabsToTheSignInForm() throws Exception {
        // agree is false, so settle only prints the launcher's dialog; the test presses its
        // positive button itself.
        host.start(host.launcher(), false);
        host.settle(3000);
        Screens.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // 同意
        host.settle(5000);
        HomeBasicActivity home = (HomeBasicActivity) host.current();
        Dialog ad = null;
        // The shown-dialog list still holds earlier dialogs such as the agreed notice, so only an
        // IndexAdvertDialog that is still showing is kept.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof IndexAdvertDialog && d.isShowing()) ad = d; // the start ad
        assertNotNull(ad);
        Screens.touch(ad.findViewById(R.id.close));
        assertFalse(ad.isShowing());

        ViewGroup bar = home.findViewById(R.id.bottomBar);
        // The order matches the bar's children: touching child i must make the fragment tagged
        // with class i's full name visible.
        Class<?>[] tabs = {HomeFragment.class, Home2Fragment.class, HomeMiddleShopFragment.class, Home3FragmentNew.class, Home4FragmentNew.class};
        for (int i = 0; i < tabs.length; i++) {
            Screens.touch(bar.getChildAt(i));
            host.settle(1500);
            assertEquals(i, ((BottomBar) bar).getCurrentItemPosition());
            assertTrue(tabs[i].getSimpleName(), home.getSupportFragmentManager().findFragmentByTag(tabs[i].getName()).isVisible());
        }
        View me = home.getSupportFragmentManager().findFragmentByTag(Home4FragmentNew.class.getName()).getView();
        Screens.touch(me.findViewById(R.id.rl_settings)); // logged out, 我的's profile row signs in
        host.settle(1500);
        // The message names the activity actually on top if the check fails.
        assertTrue(String.valueOf(host.current()), host.current() instanceof LoginMainActivity);

        Screens.touch(host.current().findViewById(R.id.phone_submit)); // 手机登录: account and password
        host.settle(1500);
        assertTrue(String.valueOf(host.current()), host.current() instanceof LoginFirstActivity);
        type(host.current().findViewById(R.id.cet_account), "13800000000");
        type(host.current().findViewById(R.id.cet_password), "secret1");
        Screens.touch(host.current().findViewById(R.id.bt_login));
        host.settle(1000);
        // The cast requires the latest dialog to be an AlertDialog, because its positive button is
        // touched next.
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog(); // the privacy terms not ticked yet
        assertTrue(terms.isShowing());
        Screens.touch(terms.getButton(DialogInterface.BUTTON_POSITIVE));
        host.settle(1500);
        // Reads back the body the server received on that path; the typed account and password
        // must arrive unchanged.
        JSONObject asked = Screens.body(server, "/customerTokenNew");
        assertEquals("13800000000", asked.getString("userName"));
        assertEquals("secret1", asked.getString("password"));
    }

    /** Touches the field and types into it, as the keyboard does. */
    private static void type(TextView field, String text) {
        Screens.touch(field);
        assertTrue(field.hasFocus());
        // Commits the text through the input connection the field gives a keyboard, so the field's
        // input handling sees it as typed rather than set directly.
        field.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        assertEquals(text, field.getText().toString());
    }
}
