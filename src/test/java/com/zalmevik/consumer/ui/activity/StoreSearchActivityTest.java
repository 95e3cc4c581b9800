package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.ui.activity.ForgetPasswordActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The address search Home3FragmentNew opens for result 8193; here the map service finds nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StoreSearchActivityTest {

    @Test
    public void anAddressTheMapServiceCannotSuggestShowsTheHint() throws Exception {
        App.getInstance().setProperty("perf_city", "杭州市");
        StoreSearchActivity activity = Robolectric.buildActivity(StoreSearchActivity.class).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) activity.mRecyclerView.getAdapter();

        ((TextView) activity.findViewById(R.id.et_serarchKey)).setText("湖滨");
        idleUntil(() -> adapter.getHeaderLayoutCount() == 1);

        assertEquals("没有找到？请正确输入您所在的位置...",
                ((TextView) adapter.getHeaderLayout().findViewById(R.id.tv_info)).getText().toString());
    }
}
