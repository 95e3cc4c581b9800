/*
 * Single callback that hands a CreditNewTaskDtoOut result to the view.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditNewTaskDtoOut;

public interface IGetCustom4ZiDiYiSmsView extends BaseView {
    void getCustom4ZiDingYiSms(CreditNewTaskDtoOut out);
}
