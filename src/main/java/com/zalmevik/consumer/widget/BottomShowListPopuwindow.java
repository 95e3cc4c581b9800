/*
 * Shows cancel reasons in a bottom list and dims the whole host activity through its window alpha,
 * set to 0.5 as soon as the popup is built rather than when it is shown. Row taps go to the
 * OnClick set by setOnClick; the popup stays open until the listener, the cancel row or a dim-area
 * tap closes it.
 */
package com.zalmevik.consumer.widget;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.talvodor.pmall.dto.CreditOrderCancellReasonDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消原因列表 over a dimmed activity: hands the chosen row's position to the OnClick listener;
 * the caller restores the window with setBackgroundAlpha(1f) when it closes.
 */
public class BottomShowListPopuwindow extends BottomListPopup {

    private final Activity activity;
    private OnClick onClick;

    public BottomShowListPopuwindow(Activity activity, List<CreditOrderCancellReasonDtoOut> reasons, View.OnClickListener itemsOnClick) {
        // -1 leaves every reason unbolded.
        super(activity, texts(reasons), -1);
        this.activity = activity;
        list.setOnClickListener(itemsOnClick);
        setBackgroundAlpha(0.5f);
    }

    private static List<String> texts(List<CreditOrderCancellReasonDtoOut> reasons) {
        List<String> texts = new ArrayList<>();
        for (CreditOrderCancellReasonDtoOut r : reasons) texts.add(r.cancellReason);
        return texts;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public void setBackgroundAlpha(float alpha) {
        // Window alpha applies to the whole activity window; passing 1f restores full opacity.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    void onItem(int position, View v) {
        // Taps made before setOnClick is called are dropped.
        if (onClick != null) onClick.onClick(position, v);
    }

    public interface OnClick {
        void onClick(int position, View v);
    }
}
