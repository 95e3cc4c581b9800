/*
 * Turns the cancel reasons into their text lines for the list popup and keeps the original list,
 * so a tapped position maps back to its reason. A tap closes the popup first and then reports that
 * reason to the listener set by setOnTypeClick().
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.view.View;

import com.talvodor.pmall.dto.CreditOrderExpressCancellReasonDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消订单原因: lists the reasons and hands the chosen reason's type and text to the listener.
 */
public class OrderCancelPopwindow extends BottomListPopup {

    private final List<CreditOrderExpressCancellReasonDtoOut> reasons;
    private FeedbackTypeOnclick onTypeClick;

    public OrderCancelPopwindow(Context context, List<CreditOrderExpressCancellReasonDtoOut> reasons) {
        // The labels come from a static method because the super call must run before this.reasons
        // can be set; label order equals list order.
        super(context, texts(reasons), -1);
        this.reasons = reasons;
    }

    private static List<String> texts(List<CreditOrderExpressCancellReasonDtoOut> reasons) {
        List<String> texts = new ArrayList<>();
        for (CreditOrderExpressCancellReasonDtoOut r : reasons) texts.add(r.cancellReason);
        return texts;
    }

    public void setOnTypeClick(FeedbackTypeOnclick onTypeClick) {
        this.onTypeClick = onTypeClick;
    }

    @Override
    void onItem(int position, View v) {
        dismiss();
        CreditOrderExpressCancellReasonDtoOut r = reasons.get(position);
        // A null cancellType is reported as 0; without a listener a tap only closes the popup.
        if (onTypeClick != null) onTypeClick.onClick(r.cancellType == null ? 0 : r.cancellType, r.cancellReason);
    }

    public interface FeedbackTypeOnclick {
        void onClick(int cancellId, String reason);
    }
}
