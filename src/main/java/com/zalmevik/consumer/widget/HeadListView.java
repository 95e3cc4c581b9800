/*
 * A ListView subclass that adds nothing of its own; both constructors only pass their arguments on
 * to ListView.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The news list.
 */
public class HeadListView extends ListView {

    public HeadListView(Context context) {
        super(context);
    }

    public HeadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
