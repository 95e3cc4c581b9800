/*
 * Delivers a PageDtoOut of EmployeeViewDtoOut items, a Throwable error and a progress flag.
 * ITeamStaffDetailsView declares the same three members.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.EmployeeViewDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IStaffEvaluateView extends BaseView {

    void EvaluateList(PageDtoOut<EmployeeViewDtoOut> mReviewListDtoOutPageDto);

    void showError(Throwable error);

    void showProgress(boolean active);
}
