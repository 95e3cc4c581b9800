// Stand-in for FlycoRoundView (com.flyco.roundview.RoundLinearLayout): a LinearLayout with a rounded coloured
// background drawn by its RoundViewDelegate.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Rebuilds the background only when the size changes; the library redraws it on every layout pass.
 */
public class RoundLinearLayout extends LinearLayout {
    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.apply();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    /**
     * A half-height radius follows the new height only here, where the library recomputes it in
     * onLayout.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        delegate.apply();
    }
}
