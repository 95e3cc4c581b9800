/*
 * Draws a vertical wheel as plain child rows that are rebuilt from the adapter whenever the
 * current item, the cyclic flag or the adapter data changes. Touch moves are added up into a drag
 * distance. Each full row height of drag steps currentItem by one through setCurrentItem, which
 * triggers the rebuild. Scroll listeners hear about the first move of a gesture and about its end.
 * currentItem is the only selection state, and getCurrentItem returns it.
 */
package com.zalmevik.consumer.ui.activity.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmevik.consumer.ui.activity.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮: shows the rows around the current one, the current one in the middle; dragging up or
 * down by one row height turns it by one row. Cyclic wheels wrap around at the ends.
 */
public class WheelView extends LinearLayout {

	/**
	 * With 5 rows, half is 2, so rebuild shows currentItem-2 through currentItem+2 with the
	 * current row in the middle.
	 */
	private static final int VISIBLE_ITEMS = 5;

	private WheelViewAdapter viewAdapter;
	private int currentItem;
	private boolean cyclic;
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

	private float lastTouchedY;
	private float dragged;
	private boolean scrolling;

	/**
	 * Any adapter change notification rebuilds the rows, so the shown texts follow the data.
	 */
	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			rebuild();
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
	}

	public void setViewAdapter(WheelViewAdapter viewAdapter) {
		// The observer is detached from the old adapter so its changes no longer rebuild this
		// wheel.
		if (this.viewAdapter != null) {
			this.viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		this.viewAdapter = viewAdapter;
		if (viewAdapter != null) {
			viewAdapter.registerDataSetObserver(dataObserver);
		}
		// The selection is kept when it still fits the new adapter and reset to 0 otherwise.
		if (viewAdapter == null || currentItem >= viewAdapter.getItemsCount()) {
			currentItem = 0;
		}
		rebuild();
	}

	public WheelViewAdapter getViewAdapter() {
		return viewAdapter;
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		rebuild();
	}

	public void setWheelBackground(int resource) {
		setBackgroundResource(resource);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public int getVisibleItems() {
		return VISIBLE_ITEMS;
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return;
		}
		int count = viewAdapter.getItemsCount();
		if (index < 0 || index >= count) {
			if (!cyclic) {
				return;
			}
			// Wraps negative and too-large indices into range. With count 7, -1 becomes ((−1 % 7)
			// + 7) % 7 = 6, and 7 becomes 0.
			index = ((index % count) + count) % count;
		}
		// A rebuild happens only on a real change, so repeated calls with the same index cost
		// nothing.
		if (index != currentItem) {
			currentItem = index;
			rebuild();
		}
	}

	private void rebuild() {
		// The current children are collected before removal and handed back to the adapter in
		// order as convert views to reuse.
		List<View> old = new ArrayList<>();
		for (int i = 0; i < getChildCount(); i++) {
			old.add(getChildAt(i));
		}
		removeAllViews();
		if (viewAdapter == null) {
			return;
		}
		int count = viewAdapter.getItemsCount();
		int half = VISIBLE_ITEMS / 2;
		for (int i = -half; i <= half; i++) {
			int index = currentItem + i;
			View convert = old.isEmpty() ? null : old.remove(0);
			View row;
			// Cyclic wheels map every position into range. With count 3 and currentItem 0,
			// positions -2..2 show items 1, 2, 0, 1, 2, so short lists repeat rows. Non-cyclic
			// wheels pad the ends with empty rows.
			if (count > 0 && cyclic) {
				row = viewAdapter.getItem(((index % count) + count) % count, convert, this);
			} else if (index >= 0 && index < count) {
				row = viewAdapter.getItem(index, convert, this);
			} else {
				row = viewAdapter.getEmptyItem(convert, this);
			}
			// Only text rows are recoloured: the middle row black, the others gray.
			if (row instanceof TextView) {
				((TextView) row).setTextColor(i == 0 ? Color.BLACK : Color.GRAY);
			}
			addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}

	private int itemHeight() {
		View first = getChildAt(0);
		// Before the first layout, child heights are 0, so the step falls back to 40dp.
		int h = first == null ? 0 : first.getHeight();
		return h > 0 ? h : (int) (40 * getResources().getDisplayMetrics().density);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || viewAdapter == null) {
			return true;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastTouchedY = event.getY();
				dragged = 0;
				if (getParent() != null) {
					// Stops parents such as scroll containers from stealing the vertical drag.
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (!scrolling) {
					scrolling = true;
					for (OnWheelScrollListener l : scrollingListeners) {
						l.onScrollingStarted(this);
					}
				}
				dragged += event.getY() - lastTouchedY;
				lastTouchedY = event.getY();
				int step = itemHeight();
				// A positive drag (finger moving down) selects earlier items. With a step of 40
				// and a drag of 95, two steps are taken back and 15 remains; a drag of -50 takes
				// one step forward and leaves -10. At a non-cyclic end, setCurrentItem ignores the
				// step, but the distance is still used up.
				while (Math.abs(dragged) >= step) {
					int direction = dragged > 0 ? -1 : 1;
					dragged -= -direction * step;
					setCurrentItem(currentItem + direction);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Up and cancel only end the notification. Leftover drag distance is cleared by
				// the next down event.
				if (scrolling) {
					scrolling = false;
					for (OnWheelScrollListener l : scrollingListeners) {
						l.onScrollingFinished(this);
					}
				}
				break;
		}
		return true;
	}
}
