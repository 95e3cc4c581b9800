/*
 * Loads a paged list of employee view records and delivers each page to
 * IStaffEvaluateView.EvaluateList. Both entry points call the same model method, _evaluateList,
 * with an EmployeeViewDtoIn and differ only in the UI around the request. evaluatelist shows the
 * view's progress indicator and turns it off again in either callback, and any error other than
 * "1102" shows the server message. evaluatelistPage shows no progress and splits errors three
 * ways: "1102" resets login, "666" shows the server message, and any other code shows fixed
 * failure text.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.StaffEvaluateListModel;
import com.zalmevik.consumer.mvp.model.impl.StaffEvaluateListModeImpl;
import com.zalmevik.consumer.mvp.presenter.StaffEvaluatePresenter;
import com.zalmevik.consumer.mvp.view.IStaffEvaluateView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.EmployeeViewDtoIn;
import com.talvodor.pmall.dto.EmployeeViewDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/*********************
 * 功能：员工列表实现类
 ********************/
public class StaffEvaluatePresenterImpl extends BasePresenterImpl implements StaffEvaluatePresenter {

    private static String tag = StaffEvaluatePresenterImpl.class.getSimpleName();
    private StaffEvaluateListModel mStaffEvaluateListModel;
    private IStaffEvaluateView view;

    public StaffEvaluatePresenterImpl(IStaffEvaluateView view) {
        this.view = view;
        // The model takes the view's activity, so the view must provide it during construction.
        mStaffEvaluateListModel = new StaffEvaluateListModeImpl(view.getActivity());
    }


    @Override
    public void evaluatelist(EmployeeViewDtoIn repChobeService) throws AppException {
        // The progress indicator is switched on before the request and switched off only in
        // onError and onNext, because onCompleted below is empty.
        view.showProgress(true);
        BaseSubscriber<BaseResponse<PageDtoOut<EmployeeViewDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<EmployeeViewDtoOut>>>(view.getActivity()) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, e.toString());
                view.showProgress(false);
                // Code "1102" clears login info and sends message 4 to the unlogged handler; no
                // toast is shown on that path.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<EmployeeViewDtoOut>> response) {
                LogUtil.e(tag, new Gson().toJson(response));
                view.showProgress(false);
                // response.data is a PageDtoOut holding the employee records and is handed over
                // unchanged.
                view.EvaluateList(response.data);
            }

        };
        _subscriptions.add(
                mStaffEvaluateListModel._evaluateList(repChobeService).subscribe(subscriber)
        );
    }

    @Override
    public void evaluatelistPage(EmployeeViewDtoIn repChobeService) throws AppException {
        BaseSubscriber<BaseResponse<PageDtoOut<EmployeeViewDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<EmployeeViewDtoOut>>>(view.getActivity()) {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, e.toString());
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else if ("666".equals(e.code)) {

                    UIHelper.ToastMessage(view.getActivity(), e.message);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), "请求失败！");
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<EmployeeViewDtoOut>> pageDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(pageDtoOutBaseResponse));
                // The page data goes to the same EvaluateList view method that evaluatelist uses.
                view.EvaluateList(pageDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(
                mStaffEvaluateListModel._evaluateList(repChobeService).subscribe(subscriber)
        );
    }

}
