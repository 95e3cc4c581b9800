/*
 * Builds each pop-up against a plain Robolectric activity and drives it through its own views. The
 * redeem-code window is read field by field. The date picker is confirmed without scrolling, so it
 * answers the values it opened on. The floating menu is tapped open, and its items window is taken
 * from the application's shadow.
 */
package com.zalmevik.consumer.widget;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvodor.pmall.dto.GenerationSnDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.ui.activity_v1.login_v1.LoginMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A shop's redeem-code pop-up, the month picker of the points bill and the floating
 * post menu, as their screens build them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PopupsTest {

    @Test
    public void theRedeemCodeShowsItsSnRuleAndQrImageAndCloseGoesToTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GenerationSnDtoOut out = new GenerationSnDtoOut();
        out.myCode = "C-31";
        out.sn = "SN31";
        out.generatingDescription = "到店出示";
        List<View> closed = new ArrayList<>();
        // closed::add records each view passed to the close callback, so the size shows btn_close2
        // reached it once.
        NearbyShopQRCodePopuWindow popup = new NearbyShopQRCodePopuWindow(activity, out, closed::add);
        View content = popup.getContentView();

        // The sn is shown with the 兑换码: prefix, and iv_image must hold a drawn bitmap.
        assertEquals("兑换码:SN31", ((TextView) content.findViewById(R.id.tv_sn)).getText().toString());
        assertEquals("到店出示", ((TextView) content.findViewById(R.id.tv_rule)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) content.findViewById(R.id.iv_image)).getDrawable()).getBitmap());
        content.findViewById(R.id.btn_close2).performClick();
        assertEquals(1, closed.size());
    }

    @Test
    public void theMonthPickerAnswersTheCurrentYearAndMonthWithTheirUnits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerDatePopup popup = new CustomerDatePopup(activity, -1, -2, "2016-09-11 00:00:00", "2117-01-01 00:00:00",
                true, true, false, false, false, false);
        List<String> picked = new ArrayList<>();
        popup.setOnClickOk((year, month, day, hour, minute, second, tag) -> {
            picked.add(year);
            picked.add(month);
        });

        // Confirming without scrolling returns the opening values, which are this year and this
        // month while today lies inside the 2016 to 2117 range.
        popup.getContentView().findViewById(R.id.tv_ok).performClick();

        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR) + "年", picked.get(0));
        assertTrue(picked.get(1).endsWith("月"));
        // Calendar.MONTH is 0 for January, so the expected number adds 1. Stripping 月 before
        // parsing lets a padded "09" and a plain "9" both read as 9.
        assertEquals(now.get(Calendar.MONTH) + 1, Integer.parseInt(picked.get(1).replace("月", "")));
    }

    @Test
    public void aMonthPickerStartingInALaterYearOpensOnThatYear() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The range starts on 1 January of next year, so today lies before it, and the picker
        // opens on that start year instead of this year.
        int next = Calendar.getInstance().get(Calendar.YEAR) + 1;
        CustomerDatePopup popup = new CustomerDatePopup(activity, -1, -2, next + "-01-01 00:00:00", (next + 2) + "-01-01 00:00:00",
                true, true, false, false, false, false);
        List<String> picked = new ArrayList<>();
        popup.setOnClickOk((year, month, day, hour, minute, second, tag) -> picked.add(year));

        popup.getContentView().findViewById(R.id.tv_ok).performClick();

        assertEquals(next + "年", picked.get(0));
    }

    @Test
    public void theFloatingMenuOpensItsItemsAndAPostNeedsALogin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MenuPop menu = new MenuPop(activity);
        // MenuPop is itself a view, so it becomes the activity's content in order to be laid out
        // and tapped.
        activity.setContentView(menu);

        Screens.tap(menu.findViewById(R.id.menu));
        // The items window is found as the latest PopupWindow recorded by the application's
        // shadow.
        PopupWindow items = shadowOf(App.getInstance()).getLatestPopupWindow();
        Screens.tap(items.getContentView().findViewById(R.id.item1));

        // No login is saved, so item1 opens the login screen, and the items window is closed
        // afterwards.
        assertEquals(LoginMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(items.isShowing());
    }

    @Test
    public void aHiddenRewardItemIsLeftOutOfTheFloatingMenu() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MenuPop menu = new MenuPop(activity);
        activity.setContentView(menu);
        // hideThreeItem runs before the tap that opens the items. item3 is then GONE while item1
        // stays VISIBLE.
        menu.hideThreeItem();

        Screens.tap(menu.findViewById(R.id.menu));
        View items = shadowOf(App.getInstance()).getLatestPopupWindow().getContentView();

        assertEquals(View.VISIBLE, items.findViewById(R.id.item1).getVisibility());
        assertEquals(View.GONE, items.findViewById(R.id.item3).getVisibility());
    }
}
