/*
 * Receives a ServiceShowCompanyViewDtoOut result through one callback and has a separate progress
 * toggle.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ServiceShowCompanyViewDtoOut;

public interface IMealAndOnceView extends BaseView{
    void getMealAndOnceValue(ServiceShowCompanyViewDtoOut out);
    void showProgress(boolean show);
}
