/*
 * Wraps a target view in a new FrameLayout placed where the target was, and lays a rounded
 * TextView over it. Position and margins are kept in fields and turned into FrameLayout gravity
 * and margins by applyPosition, which every position or margin setter reruns; the colour setter
 * only changes the shared background drawable.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 角标: a small round label laid over a target view. The target is moved into a FrameLayout that
 * takes its place in the parent; the badge sits in one of its corners (position 1 top left,
 * 2 top right, 3 bottom left, 4 bottom right, 5 centre) and starts hidden.
 */
public class BadgeView extends TextView {

    private final GradientDrawable background = new GradientDrawable();
    private int position = 2;
    private int marginH;
    private int marginV;

    public BadgeView(Context context, View target) {
        super(context);
        // A radius far larger than any badge's half-height makes the short ends fully round,
        // giving a circle for a single character.
        background.setCornerRadius(999);
        setBackground(background);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout container = new FrameLayout(context);
        if (parent != null) {
            // The container takes the target's index and layout params, so the parent's layout
            // stays as it was.
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(container, index, lp);
        }
        container.addView(target);
        // Added after the target so it draws on top of it.
        container.addView(this);
        applyPosition();
    }

    public void setBadgePosition(int position) {
        this.position = position;
        applyPosition();
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
    }

    public void setBadgeMargin(int badgeMargin) {
        setBadgeMargin(badgeMargin, badgeMargin);
    }

    public void setBadgeMargin(int horizontal, int vertical) {
        marginH = horizontal;
        marginV = vertical;
        applyPosition();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void applyPosition() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Any value other than 1, 3, 4 or 5, including the default 2, falls to top right.
        switch (position) {
            case 1: lp.gravity = Gravity.LEFT | Gravity.TOP; break;
            case 3: lp.gravity = Gravity.LEFT | Gravity.BOTTOM; break;
            case 4: lp.gravity = Gravity.RIGHT | Gravity.BOTTOM; break;
            case 5: lp.gravity = Gravity.CENTER; break;
            default: lp.gravity = Gravity.RIGHT | Gravity.TOP; break;
        }
        // Margins are pixels and are set on all four sides; FrameLayout only uses the ones on the
        // edges the gravity points to.
        lp.setMargins(marginH, marginV, marginH, marginV);
        setLayoutParams(lp);
    }
}
