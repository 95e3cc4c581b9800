/*
 * Checks that an AreaListAdapter wrapped in a HeaderAndFooterWrapper shows the wrapper's empty
 * view while it holds no areas, then shows real rows once a first page is given with addItemTop
 * and extended with addItemLast. The list is built by hand: the adapter, then the wrapper with its
 * empty view, then the RecyclerView. After each data change the layout helper runs, so the child
 * counts reflect the new state. The test also checks that the adapter keeps the very list passed
 * to addItemTop, and that a tap on row 0 reaches the listener with that row's position and object.
 */
package com.zalmevik.consumer.ui.adapter;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.talvodor.pmall.dto.AreaDtoOut;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AreaListAdapterTest {

    /**
     * Builds an area with only its name set, which is all the row text check below reads.
     */
    private static AreaDtoOut area(String name) {
        AreaDtoOut area = new AreaDtoOut();
        area.name = name;
        return area;
    }

    /**
     * Measures and lays out the list at a fixed 480 by 800; a RecyclerView creates its child views
     * only during layout, so without this getChildCount and getChildAt would see nothing.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void emptyViewUntilAFirstPageThatLaterPagesExtend() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AreaListAdapter adapter = new AreaListAdapter(activity, new ArrayList<AreaDtoOut>());
        // Slot 0 receives the tapped position and slot 1 the bound object; an array is used
        // because the anonymous listener can only write through an effectively final reference.
        Object[] clicked = new Object[2];
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<AreaDtoOut>() {
            @Override
            public void onItemClick(View view, int position, AreaDtoOut data) {
                clicked[0] = position;
                clicked[1] = data;
            }

            @Override
            public void onItemLongClick(View view, int position, AreaDtoOut data) {
            }
        });
        HeaderAndFooterWrapper<AreaDtoOut> wrapper = new HeaderAndFooterWrapper<>(adapter);
        TextView empty = new TextView(activity);
        wrapper.setEmptyView(empty);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(wrapper);
        activity.setContentView(list);
        layout(list);
        // With no data, the list's first child is the container holding the empty view, not a row.
        assertSame(empty.getParent(), list.getChildAt(0));

        List<AreaDtoOut> firstPage = new ArrayList<>(Arrays.asList(area("浙江"), area("江苏")));
        // addItemTop keeps this exact list instance, as the assertSame on getDatas below shows,
        // and addItemLast then adds a third area after it.
        adapter.addItemTop(firstPage);
        adapter.addItemLast(Arrays.asList(area("上海")));
        layout(list);

        // Three rows and no empty view: 2 areas from the first page plus 1 from the later one.
        assertEquals(3, wrapper.getItemCount());
        assertEquals(3, list.getChildCount());
        assertSame(firstPage, adapter.getDatas());
        assertEquals("浙江", ((TextView) list.getChildAt(0).findViewById(R.id.row_spn_tv)).getText().toString());
        // Row 0 shows "浙江", the first entry, so the listener must get position 0 and the very
        // object firstPage.get(0).
        Screens.tap(list.getChildAt(0));
        assertEquals(0, clicked[0]);
        assertSame(firstPage.get(0), clicked[1]);
    }
}
