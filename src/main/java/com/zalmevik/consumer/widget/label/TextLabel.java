/*
 * Rebuilds the whole text on each setText(SpanCell...) call by appending the start cell, the
 * non-null given cells and the end cell, then hands the result to TextView. The start and end
 * cells live as long as the view, so styling set on them through the getters applies to every
 * later call.
 */
package com.zalmevik.consumer.widget.label;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 标签文字: shows the start cell, the given cells and the end cell in one text.
 */
public class TextLabel extends TextView {

    private final SpanCell startSpanCell = new SpanCell();
    private final SpanCell endSpanCell = new SpanCell();

    public TextLabel(Context context) {
        super(context);
    }

    public TextLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanCell getStartSpanCell() {
        return startSpanCell;
    }

    public SpanCell getEndSpanCell() {
        return endSpanCell;
    }

    public void setText(SpanCell... cells) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // LinkMovementMethod is needed for ClickableSpan taps to reach the cells; it is set only
        // when some cell has a listener.
        boolean clickable = startSpanCell.isClickable() || endSpanCell.isClickable();
        builder.append(startSpanCell.toSpannable());
        for (SpanCell cell : cells) {
            if (cell == null) continue;
            builder.append(cell.toSpannable());
            clickable |= cell.isClickable();
        }
        builder.append(endSpanCell.toSpannable());
        if (clickable) setMovementMethod(LinkMovementMethod.getInstance());
        // Resolves to TextView.setText(CharSequence), not this method, since the builder is not a
        // SpanCell.
        setText(builder);
    }
}
