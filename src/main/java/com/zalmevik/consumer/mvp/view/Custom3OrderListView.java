/*
 * Callbacks for an appointment list screen: a paged list of reception records, a plain list of
 * refusal entries, and the result of submitting a refusal reason.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.AppointmentsReceptionsDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.RefuseAgentListDtoOut;

import java.util.List;

public interface Custom3OrderListView extends BaseView {
    void custom3OrderList(PageDtoOut<AppointmentsReceptionsDtoOut> pageDtoOutBaseResponse);

    void reservationRefuseList(List<RefuseAgentListDtoOut> data);

    void reservationRefuseReason(BaseDtoOut baseDtoOut);
}
