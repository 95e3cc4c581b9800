/*
 * Turns the type list into row labels and a bold index for the bottom list, then maps a tapped row
 * back to that type's code and name.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.view.View;

import com.talvodor.pmall.dto.FeedBackTypeListDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈类型选择: lists the types, marks the one whose code is selected and hands the chosen code
 * and name to the listener.
 */
public class FeedBackTypePopwindow extends BottomListPopup {

    private final List<FeedBackTypeListDtoOut> data;
    private FeedbackTypeOnclick onTypeClick;

    public FeedBackTypePopwindow(Context context, List<FeedBackTypeListDtoOut> data, int selectedCode) {
        // Static helpers are used because instance fields cannot be read before super returns; the
        // first type whose code matches is bolded, and none is if nothing matches.
        super(context, names(data), indexOf(data, selectedCode));
        this.data = data;
    }

    private static List<String> names(List<FeedBackTypeListDtoOut> data) {
        List<String> names = new ArrayList<>();
        for (FeedBackTypeListDtoOut d : data) names.add(d.name);
        return names;
    }

    private static int indexOf(List<FeedBackTypeListDtoOut> data, int code) {
        for (int i = 0; i < data.size(); i++) if (data.get(i).code == code) return i;
        return -1;
    }

    public void setOnTypeClick(FeedbackTypeOnclick onTypeClick) {
        this.onTypeClick = onTypeClick;
    }

    @Override
    void onItem(int position, View v) {
        // Dismisses before calling back, so the listener sees a closed popup; with no listener the
        // tap only closes it.
        dismiss();
        if (onTypeClick != null) onTypeClick.onClick(data.get(position).code, data.get(position).name);
    }

    public interface FeedbackTypeOnclick {
        void onClick(int code, String name);
    }
}
