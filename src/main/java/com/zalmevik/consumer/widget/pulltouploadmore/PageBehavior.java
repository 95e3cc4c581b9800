package com.zalmevik.consumer.widget.pulltouploadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Behavior of the two pages of the goods details in a CoordinatorLayout: a pull past the end of
 * page 1 moves up to page 2 (state 2), a pull past the top of page 2 goes back (state 1). The one
 * ChangeStateOneOrtwo set with setScrollListener hears each change; setNoScroll keeps page 1.
 */
public class PageBehavior extends CoordinatorLayout.Behavior<View> {

    private static ChangeStateOneOrtwo listener;
    private static boolean noScroll;
    private int state = 1;

    public PageBehavior() {
    }

    public PageBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setScrollListener(ChangeStateOneOrtwo l) {
        listener = l;
        noScroll = false;
    }

    public static void setNoScroll() {
        noScroll = true;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        return !noScroll && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (noScroll || type != ViewCompat.TYPE_TOUCH) {
            return;
        }
        int newState = state;
        if (dyUnconsumed > 0 && state == 1) {
            newState = 2;
        } else if (dyUnconsumed < 0 && state == 2) {
            newState = 1;
        }
        if (newState != state) {
            state = newState;
            child.animate().translationY(state == 2 ? -child.getHeight() : 0).setDuration(300).start();
            if (listener != null) {
                listener.changeState(state);
            }
        }
    }

    public interface ChangeStateOneOrtwo {
        void changeState(int flag);
    }
}
