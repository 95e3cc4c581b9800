/*
 * Single callback receiving a ReservationOnLineFlagDtoOut; IHomeMain1View and IHomeMain2View
 * declare the same method.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;

public interface IJudgeIfOnlineView extends BaseView {
    void judgeIfOnlineView(ReservationOnLineFlagDtoOut out);
}
