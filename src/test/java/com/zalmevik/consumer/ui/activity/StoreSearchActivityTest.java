/*
 * Tests the address search screen. Text typed into the search box starts a lookup in the saved
 * city. The result is either a hint added as the adapter's header when nothing is suggested, or
 * rows read from the places file named by the "baidu.places" system property, which noPlaces
 * clears after each test.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The address search Home3FragmentNew opens for result 8193, answered from the places file when one is named. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StoreSearchActivityTest {

    @After
    public void noPlaces() {
        System.clearProperty("baidu.places");
    }

    @Test
    public void anAddressTheMapServiceCannotSuggestShowsTheHint() throws Exception {
        App.getInstance().setProperty("perf_city", "杭州市");
        StoreSearchActivity activity = Robolectric.buildActivity(StoreSearchActivity.class).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) activity.mRecyclerView.getAdapter();

        ((TextView) activity.findViewById(R.id.et_serarchKey)).setText("湖滨");
        // The hint is added as a header, not an item, so the header count is what shows the empty
        // search has finished.
        idleUntil(() -> adapter.getHeaderLayoutCount() == 1);

        assertEquals("没有找到？请正确输入您所在的位置...",
                ((TextView) adapter.getHeaderLayout().findViewById(R.id.tv_info)).getText().toString());
    }

    @Test
    public void anAddressIsFoundAmongThePlacesOfTheCity() throws Exception {
        // Names the places file the search reads. The first test runs without this property and
        // gets only the hint.
        System.setProperty("baidu.places", "stubs/baidu-places.csv");
        App.getInstance().setProperty("perf_city", "杭州市");
        StoreSearchActivity activity = Robolectric.buildActivity(StoreSearchActivity.class).setup().get();
        RecyclerView list = activity.mRecyclerView;

        ((TextView) activity.findViewById(R.id.et_serarchKey)).setText("湖滨");
        // The single laid-out child is the one match for 湖滨 in 杭州市, with the place name in tv1 and
        // its full address in tv2.
        idleUntil(() -> list.getChildCount() == 1);

        assertEquals("湖滨步行街", ((TextView) list.getChildAt(0).findViewById(R.id.tv1)).getText().toString());
        assertEquals("杭州市上城区湖滨路1号", ((TextView) list.getChildAt(0).findViewById(R.id.tv2)).getText().toString());
    }
}
