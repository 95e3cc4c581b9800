/*
 * Starts home through AppRun.Host as the app itself would and checks its bottom bar of five tabs.
 * The first tab's fragment shows at start, and a tab tap or a home-main-page notice on the bus
 * switches both the fragment and the selected tab. Pressing back twice finishes the activity. A
 * fresh home is started before each test and every screen is closed after it.
 */
package com.zalmevik.consumer.ui.activity_v1;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmevik.consumer.AppRun;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.fragments_v1.Home3FragmentNew;
import com.zalmevik.consumer.ui.fragments_v1.Home4FragmentNew;
import com.zalmevik.consumer.ui.fragments_v1.HomeFragment;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home and its five tabs, opened as HomeBasicActivity.actionStart opens it, on the stand-in's sample data. */
@RunWith(RobolectricTestRunner.class)
public class HomeBasicActivityTest extends WithStandIn {

    /**
     * Shared by the before and after methods, so the home started in openHome is the one closeAll
     * tears down.
     */
    private final AppRun.Host host = new AppRun.Host();
    private FragmentActivity home;

    @BeforeClass
    public static void putReplies() throws Exception {
        // Each reply is read from the stub data file of the same path with .json added, e.g.
        // "v1/beautifulTell/page" comes from that folder's v1/beautifulTell/page.json.
        for (String f : new String[]{"v5.4.0/home_layout", "v1/beautifulTell/titleList", "v1/beautifulTell/page"}) {
            server.put("api.consumer.example/" + f, new String(Files.readAllBytes(Paths.get("stubs/server/data/api.consumer.example/" + f + ".json")), "UTF-8"));
        }
    }

    @Before
    public void openHome() throws Exception {
        home = (FragmentActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), HomeBasicActivity.class), false);
        // Gives the newly started home 1500 of host time before any test inspects it.
        host.run(1500);
    }

    @After
    public void closeHome() {
        host.closeAll();
    }

    @Test
    public void fiveTabsAndATabClickShowsItsFragment() throws Exception {
        ViewGroup bar = home.findViewById(R.id.bottomBar);
        assertEquals(5, bar.getChildCount());
        assertEquals(HomeFragment.class, shown());

        // Index 3 is the fourth tab.
        Screens.tap(bar.getChildAt(3));
        host.run(500);

        assertEquals(Home3FragmentNew.class, shown());
        assertTrue(bar.getChildAt(3).isSelected());
    }

    @Test
    public void theHomeMainPageNoticeSwitchesTheTab() throws Exception {
        Notice n = new Notice();
        n.type = ConstanceValue.MSG_HOME_MAIN_PAGE;
        // The content 4 is the tab index to switch to, the fifth tab.
        n.content = 4;
        RxBus.getDefault().sendRx(n);
        host.run(500);

        assertEquals(Home4FragmentNew.class, shown());
        assertTrue(((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(4).isSelected());
    }

    @Test
    public void backTwiceExits() throws Exception {
        back();
        assertFalse(home.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // Host time passes between the two presses, and the second press is still taken as the
        // exit.
        host.run(500);
        back();
        assertTrue(home.isFinishing());
    }

    private void back() {
        // Both halves of one back press, down then up.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The one tab fragment whose view is on screen. */
    private Class<?> shown() {
        Class<?> shown = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // A fragment counts only if its view is shown and sits directly inside the tab
            // container, so fragments placed anywhere else are skipped.
            if (f.getView() != null && f.getView().isShown() && f.getView().getParent() == home.findViewById(R.id.fl_container1)) {
                // Fails if two tab fragments are on screen at once. Null is returned when none is.
                assertEquals(null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }
}
