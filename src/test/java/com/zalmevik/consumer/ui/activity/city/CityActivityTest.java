/*
 * Drives the city picker screen against canned city-list replies and checks what a tap on a city
 * does in each of its two modes. Opened plainly, the tapped name is saved as the chosen city,
 * posted on the bus as a city notice, and home is started. Opened with the extra "source" set to
 * "2", the name is only handed back as the activity result and nothing is saved.
 */
package com.zalmevik.consumer.ui.activity.city;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CityActivityTest extends WithStandIn {

    @BeforeClass
    public static void putReplies() throws Exception {
        // Put once for the whole class: one hot city and three listed ones. With these replies the
        // list shows 上海市, 北京市 and 杭州市 at positions 0, 1 and 2, which is why both tests wait for
        // exactly three rows.
        server.put("api.consumer.example/v1/company/cityList", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{"
                + "\"areaCityHotDtoOuts\":[{\"cityName\":\"上海市\"}],"
                + "\"areaCityDtoOutLists\":[{\"cityName\":\"北京市\"},{\"cityName\":\"上海市\"},{\"cityName\":\"杭州市\"}]}}");
    }

    /**
     * The list's rows arrive only after the reply is handled, so this polls until all three are
     * there before any test reads or clicks a position.
     */
    private static ListView open(CityActivity activity) throws InterruptedException {
        ListView list = activity.findViewById(R.id.lv_city);
        idleUntil(() -> list.getCount() == 3);
        return list;
    }

    @Test
    public void theFirstChosenCityIsKeptAnnouncedAndLeadsHome() throws Exception {
        // A one-slot array lets the subscriber lambda store the last notice where the test can
        // read it.
        Notice[] sent = new Notice[1];
        RxBus.getDefault().toObservable(Notice.class).subscribe(n -> sent[0] = n);
        CityActivity activity = Robolectric.buildActivity(CityActivity.class).setup().get();
        ListView list = open(activity);
        assertEquals("上海市", list.getItemAtPosition(0));

        // Clicks position 2, 杭州市, with no row view and an id equal to the position.
        list.performItemClick(null, 2, 2);

        assertEquals("杭州市", App.getInstance().getProperty("perf_city"));
        assertEquals(ConstanceValue.MSG_NOTICE_CITY, sent[0].type);
        assertEquals("杭州市", sent[0].content);
        assertEquals(HomeBasicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startedForAResultItOnlyHandsTheCityBack() throws Exception {
        Intent intent = new Intent(App.getInstance(), CityActivity.class).putExtra("source", "2");
        CityActivity activity = Robolectric.buildActivity(CityActivity.class, intent).setup().get();

        // Position 1 is 北京市 in the order shown above.
        open(activity).performItemClick(null, 1, 1);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("北京市", shadowOf(activity).getResultIntent().getStringExtra("city"));
        // perf_city stays unset, so this mode writes no chosen city.
        assertNull(App.getInstance().getProperty("perf_city"));
    }
}
