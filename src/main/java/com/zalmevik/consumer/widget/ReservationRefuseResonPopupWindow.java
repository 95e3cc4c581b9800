/*
 * Builds the list popup from each reason's name. A tap packs the reservation id and the tapped
 * reason's name into a request and passes it to the presenter of the order screen.
 */
package com.zalmevik.consumer.widget;

import android.view.View;

import com.talvodor.pmall.dto.AppointmentsReceptionsRefuseReasonDtoIn;
import com.talvodor.pmall.dto.RefuseAgentListDtoOut;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.ui.activity.Custom3MyOrderActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消预约原因: lists the reasons; the chosen one is sent for the reservation id through the
 * screen's presenter, whose answer closes the popup.
 */
public class ReservationRefuseResonPopupWindow extends BottomListPopup {

    private final Custom3MyOrderActivity activity;
    private final List<RefuseAgentListDtoOut> reasons;
    private final Long id;

    public ReservationRefuseResonPopupWindow(Custom3MyOrderActivity activity, List<RefuseAgentListDtoOut> reasons, Long id) {
        // Names keep the order of reasons, so one position indexes both lists.
        super(activity, names(reasons), -1);
        this.activity = activity;
        this.reasons = reasons;
        this.id = id;
    }

    private static List<String> names(List<RefuseAgentListDtoOut> reasons) {
        List<String> names = new ArrayList<>();
        for (RefuseAgentListDtoOut r : reasons) names.add(r.name);
        return names;
    }

    @Override
    void onItem(int position, View v) {
        // A new request is built for every tap; the popup itself is not dismissed in this method.
        AppointmentsReceptionsRefuseReasonDtoIn in = new AppointmentsReceptionsRefuseReasonDtoIn();
        in.appointId = id;
        in.refuseContent = reasons.get(position).name;
        try {
            activity.presenter.reservationRefuseReason(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }
}
