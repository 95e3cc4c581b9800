/*
 * Holds one styled piece of text set through chained setters, and in toSpannable turns it into a
 * SpannableString whose spans carry colour, size, image, rounded background and tap handling.
 * Setters only store values and nothing is built until toSpannable runs, so a cell can be changed
 * and rendered again. RoundBackgroundSpan and the click span read the cell's current colours when
 * they draw, so spans already handed out follow later changes to those fields.
 */
package com.zalmevik.consumer.widget.label;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.view.View;

/**
 * 一段文字: text with its own colour, size, optional image (before or after the text), rounded
 * background and click handler. TextLabel joins cells into one line.
 */
public class SpanCell {

    /**
     * text() never stores null; an empty text gets no styled range, because toSpannable adds text
     * spans only when the text has length.
     */
    private CharSequence text = "";
    /**
     * Zero means unset for textColor and linkColor, so the colour value 0 cannot be chosen through
     * them.
     */
    private int textColor;
    private int linkColor;
    /**
     * Pixels; only values above zero add an AbsoluteSizeSpan.
     */
    private int textSize;
    private int bgColor;
    private int bgTextColor;
    private int radius;
    /**
     * Set only by setBackgroundSpan, so once true it applies to every later toSpannable.
     */
    private boolean background;
    private ImageSpannable imageSpan;
    /**
     * True puts the image placeholder after the text, false before it.
     */
    private boolean imageSpanInLast = true;
    private OnClickListener onClickListener;

    public SpanCell() {
    }

    public SpanCell(CharSequence text) {
        this.text = text;
    }

    public static SpanCell build() {
        return new SpanCell();
    }

    public SpanCell text(CharSequence text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public SpanCell textColor(int color) {
        this.textColor = color;
        return this;
    }

    public SpanCell linkColor(int color) {
        this.linkColor = color;
        return this;
    }

    public SpanCell textSize(int px) {
        this.textSize = px;
        return this;
    }

    public SpanCell setTextSize(int px) {
        return textSize(px);
    }

    public SpanCell imageSpan(ImageSpannable imageSpan) {
        this.imageSpan = imageSpan;
        return this;
    }

    public SpanCell imageSpanInLast(boolean inLast) {
        this.imageSpanInLast = inLast;
        return this;
    }

    public void setBackgroundSpan(int bgColor, int textColor, int radius) {
        this.background = true;
        this.bgColor = bgColor;
        this.bgTextColor = textColor;
        this.radius = radius;
    }

    public void setClickableSpan(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    boolean isClickable() {
        return onClickListener != null;
    }

    /** The cell as styled text; an image takes one placeholder character. */
    CharSequence toSpannable() {
        // The image takes a space as placeholder: text "ab" with the image last gives "ab " with
        // text at 0..2 and image at 2; with the image first it gives " ab" with text at 1..3 and
        // image at 0.
        String body = text.toString();
        int start = 0;
        if (imageSpan != null) {
            if (imageSpanInLast) {
                body = body + " ";
            } else {
                body = " " + body;
                start = 1;
            }
        }
        SpannableString s = new SpannableString(body);
        // Uses the original text length, so the placeholder stays outside the styled range.
        int end = start + text.length();
        if (imageSpan != null) {
            int at = imageSpanInLast ? body.length() - 1 : 0;
            s.setSpan(imageSpan, at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // An empty text gets no colour, size or background span, only the image and click spans if
        // set.
        if (end > start) {
            if (textColor != 0) s.setSpan(new ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (textSize > 0) s.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (background) s.setSpan(new RoundBackgroundSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The click span covers the whole body, placeholder included, so tapping the picture also
        // fires the listener.
        if (onClickListener != null && body.length() > 0) {
            s.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onClickListener.onClick(widget, SpanCell.this);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Drops the link underline; colour is linkColor, else textColor, else the
                    // paint keeps the colour it has.
                    ds.setUnderlineText(false);
                    if (linkColor != 0) ds.setColor(linkColor);
                    else if (textColor != 0) ds.setColor(textColor);
                }
            }, 0, body.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * Replaces the drawing of its range: getSize reports the text's own width so layout leaves
     * that room, then draw paints a rounded rectangle over the full line height with the text on
     * top.
     */
    private class RoundBackgroundSpan extends ReplacementSpan {
        @Override
        public int getSize(Paint paint, CharSequence t, int start, int end, Paint.FontMetricsInt fm) {
            return (int) paint.measureText(t, start, end);
        }

        @Override
        public void draw(Canvas canvas, CharSequence t, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            // The paint is shared with the rest of the line, so its colour is saved and restored
            // after drawing.
            int color = paint.getColor();
            paint.setColor(bgColor);
            canvas.drawRoundRect(new RectF(x, top, x + paint.measureText(t, start, end), bottom), radius, radius, paint);
            paint.setColor(bgTextColor);
            // bgTextColor replaces whatever colour the paint arrived with, textColor included.
            canvas.drawText(t, start, end, x, y, paint);
            paint.setColor(color);
        }
    }

    /**
     * Receives the tapped view and the cell itself, so one listener can serve several cells.
     */
    public interface OnClickListener {
        void onClick(View widget, SpanCell me);
    }
}
