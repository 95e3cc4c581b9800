/*
 * Drives Custom3HotSearchAdapter inside a RecyclerView to check two behaviours. First, keyword
 * rows follow a header view, each keyword is shown wrapped in '#' marks, and a tap reports the
 * keyword's data position rather than its row index. Second, the load-more callback fires once per
 * page and fires again only after loadMoreComplete. show attaches the list and lays it out once,
 * while layout lays it out again and drains the main looper, so posted work runs before the counts
 * are checked.
 */
package com.zalmevik.consumer.ui.adapter;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.talvodor.pmall.dto.SearchKeyDtoOut;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Custom3HotSearchAdapterTest {

    /**
     * Wraps each string in a SearchKeyDtoOut with only keyValue set, keeping the given order.
     */
    private static List<SearchKeyDtoOut> keys(String... values) {
        List<SearchKeyDtoOut> list = new ArrayList<>();
        for (String value : values) {
            SearchKeyDtoOut key = new SearchKeyDtoOut();
            key.keyValue = value;
            list.add(key);
        }
        return list;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Runs tasks queued on the main looper, so work posted during layout, such as a load-more
        // request, has happened before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike layout, this does not idle the looper, so a caller that needs posted work to run
     * idles it itself.
     */
    private static RecyclerView show(Activity activity, RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void showsTheKeywordsUnderTheHeaderAndReportsTheTappedItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Custom3HotSearchAdapter adapter = new Custom3HotSearchAdapter(keys("face", "skin", "hair"));
        // The header takes row 0, so the three keywords occupy rows 1 to 3 while keeping data
        // positions 0 to 2.
        adapter.addHeaderView(new TextView(activity));
        int[] clicked = {-1};
        adapter.setOnItemClickListener((a, view, position) -> clicked[0] = position);

        RecyclerView list = show(activity, adapter);

        // One header plus three keywords gives four children.
        assertEquals(4, list.getChildCount());
        assertEquals("#skin#", ((TextView) list.getChildAt(2).findViewById(R.id.tv_text)).getText().toString());
        // Row 3 holds the third keyword, "hair"; the listener receives 2, its index in the data,
        // because the header row is not counted.
        Screens.tap(list.getChildAt(3));
        assertEquals(2, clicked[0]);
        assertEquals("hair", adapter.getItem(clicked[0]).keyValue);
    }

    @Test
    public void asksForTheNextPageOnceUntilThatPageArrives() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Custom3HotSearchAdapter adapter = new Custom3HotSearchAdapter(keys("face", "skin"));
        int[] requests = {0};
        adapter.setOnLoadMoreListener(() -> requests[0]++);

        // After the first layout, idling the looper delivers exactly one load-more request.
        RecyclerView list = show(activity, adapter);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, requests[0]);
        // A rebind and a fresh layout before the page arrives must not ask again, so the count
        // stays at 1.
        adapter.notifyDataSetChanged();
        layout(list);
        assertEquals(1, requests[0]);

        // Adding the page and calling loadMoreComplete allows loading again, so the next layout
        // asks for another page and the count becomes 2.
        adapter.addData(keys("hair"));
        adapter.loadMoreComplete();
        layout(list);
        assertEquals(2, requests[0]);

        // With true, marking the end adds no counted row: getItemCount stays at the three
        // keywords.
        adapter.loadMoreEnd(true);
        assertEquals(3, adapter.getItemCount());
    }
}
