/*
 * Receives a PersonViewDtoOut, an EmployeeViewCountDtoOut and a PageDtoOut of EmployeeViewDtoOut
 * items, plus a Throwable error and a progress flag.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.EmployeeViewCountDtoOut;
import com.talvodor.pmall.dto.EmployeeViewDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.PersonViewDtoOut;

public interface ITeamStaffDetailsView extends BaseView {

    void EmployeeDetails(PersonViewDtoOut mPersonViewDtoOut);

    void Evaluation_Number(EmployeeViewCountDtoOut mEmployeeViewCountDtoOut);

    /**
     * Has exactly the same signature as EvaluateList in IStaffEvaluateView.
     */
    void EvaluateList(PageDtoOut<EmployeeViewDtoOut> mReviewListDtoOutPageDto);

    void showError(Throwable error);

    void showProgress(boolean active);
}
