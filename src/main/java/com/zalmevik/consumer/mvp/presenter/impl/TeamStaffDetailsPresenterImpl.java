/*
 * Loads one employee's detail record, pages of evaluations about that employee, and an evaluation
 * count, and returns each result to an ITeamStaffDetailsView. Each method pairs one
 * TeamStaffDetailsModel call with a BaseSubscriber that logs the response and passes its data to a
 * view callback. The detail request uses a subscriber built with the true flag and dismisses
 * waitdialog. The count request turns off the view's progress indicator. On every request, code
 * "1102" clears login info and sends message 4 to the un-login handler, and every subscription is
 * added to the inherited _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.TeamStaffDetailsModel;
import com.zalmevik.consumer.mvp.model.impl.TeamStaffDetailsModeImpl;
import com.zalmevik.consumer.mvp.presenter.TeamStaffDetailsPresenter;
import com.zalmevik.consumer.mvp.view.ITeamStaffDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.PersonViewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewCountDtoIn;
import com.talvodor.pmall.dto.EmployeeViewCountDtoOut;
import com.talvodor.pmall.dto.EmployeeViewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.PersonViewDtoOut;

public class TeamStaffDetailsPresenterImpl extends BasePresenterImpl implements TeamStaffDetailsPresenter {

    private static String tag = TeamStaffDetailsPresenterImpl.class.getSimpleName();

    private ITeamStaffDetailsView view;
    private TeamStaffDetailsModel mTeamStaffDetailsModel;

    public TeamStaffDetailsPresenterImpl(ITeamStaffDetailsView view) {
        this.view = view;
        // The model takes the view's activity, so getActivity() must already work when the
        // presenter is created.
        mTeamStaffDetailsModel = new TeamStaffDetailsModeImpl(view.getActivity());
    }


    @Override
    public void employeedetails(PersonViewDtoIn dto) throws AppException {
        // The true flag goes with the waitdialog member used below, which is dismissed before an
        // error is routed and before a result reaches the view.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PersonViewDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, throwable.toString());
                waitdialog.dismiss();
                if (!"1102".equals(throwable.code)) {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                } else {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResponse<PersonViewDtoOut> pageDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(pageDtoOutBaseResponse));
                waitdialog.dismiss();
                // Response data goes to view.EmployeeDetails, and a null data field is passed on
                // unchanged.
                view.EmployeeDetails(pageDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(mTeamStaffDetailsModel._employeeDetails(dto).subscribe(subscriber));
    }

    @Override
    public void evaluatelist(EmployeeViewDtoIn dto) throws AppException {
        // Built without the true flag, so no waitdialog is dismissed and the view's progress is
        // not changed on either path.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<EmployeeViewDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, throwable.toString());

                if (!"1102".equals(throwable.code)) {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                } else {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<EmployeeViewDtoOut>> pageDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(pageDtoOutBaseResponse));
                // Both evaluatelist and evaluatelistPage return their results here, so the view
                // decides whether to replace or append based on its own state.
                view.EvaluateList(pageDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(mTeamStaffDetailsModel._evaluateList(dto).subscribe(subscriber));
    }

    @Override
    public void evaluatelistPage(EmployeeViewDtoIn dto) throws AppException {
        // Same model call, subscriber type and view callback as evaluatelist, so paging has to be
        // expressed through the EmployeeViewDtoIn passed in.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<EmployeeViewDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, throwable.toString());
                if (!"1102".equals(throwable.code)) {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                } else {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<EmployeeViewDtoOut>> pageDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(pageDtoOutBaseResponse));
                view.EvaluateList(pageDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(mTeamStaffDetailsModel._evaluateList(dto).subscribe(subscriber));
    }

    @Override
    public void evaluation_count(EmployeeViewCountDtoIn dto) throws AppException {
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<EmployeeViewCountDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, throwable.toString());
                // Progress is hidden and the error is handed to the view before the code is
                // routed. As a result, showError runs for every code, "1102" included, and a
                // non-"1102" error also shows a toast.
                view.showProgress(false);
                view.showError(throwable);
                if (!"1102".equals(throwable.code)) {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                } else {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResponse<EmployeeViewCountDtoOut> pageDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(pageDtoOutBaseResponse));
                // Progress is turned off before the count reaches view.Evaluation_Number, so the
                // view receives the count with the indicator already hidden.
                view.showProgress(false);
                view.Evaluation_Number(pageDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(mTeamStaffDetailsModel._evaluation_Count(dto).subscribe(subscriber));
    }


}
