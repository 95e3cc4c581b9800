/*
 * Loads the details of a programme for the view through a Custom3Model bound to the view's
 * activity. custom3ProgrammeDetails logs the input DTO, then subscribes a BaseSubscriber to the
 * model's custom3_programme_details observable. On success the subscriber passes the response data
 * to view.getProgrammeDetails. On failure it handles the 1102 code or shows a toast, but only
 * while App.showError is set. Neither callback touches the wait dialog. The subscription is kept
 * in the inherited _subscriptions collection.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom3Model;
import com.zalmevik.consumer.mvp.model.impl.Custom3ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom3ProgrammeDetailsPresenter;
import com.zalmevik.consumer.mvp.view.ICustom3ProgrammeDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ServiceShowNewViewDtoIn;
import com.talvodor.pmall.dto.ServiceShowNewViewDtoOut;

public class Custom3ProgrammeDetailsPresenterImpl extends BasePresenterImpl implements Custom3ProgrammeDetailsPresenter{

    private Custom3Model model;
    private ICustom3ProgrammeDetailsView view;
    private static String tag = Custom3ProgrammeDetailsPresenterImpl.class.getSimpleName();

    public Custom3ProgrammeDetailsPresenterImpl(ICustom3ProgrammeDetailsView view){
        // The model is built from the constructor parameter rather than the field, so assigning
        // the view afterwards does not affect it.
        this.model = new Custom3ModelImpl(view.getActivity());
        this.view = view;
    }
    @Override
    public void custom3ProgrammeDetails(ServiceShowNewViewDtoIn serviceShowNewViewDtoIn) throws AppException {
        LogUtil.e(tag, "方案详情 in：" + new Gson().toJson(serviceShowNewViewDtoIn));
        // The subscriber is created with true, as in most sibling presenters, but neither callback
        // below refers to waitdialog.
        BaseSubscriber baseSubscriber  = new BaseSubscriber<BaseResponse<ServiceShowNewViewDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // 1102: not logged in
                if("1102".equals(throwable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else if(App.showError ){
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }
            @Override
            public void onNext(BaseResponse<ServiceShowNewViewDtoOut> serviceShowNewViewDtoOut) {
                LogUtil.e(tag, "方案详情out：" + new Gson().toJson(serviceShowNewViewDtoOut));
                // The output is logged before the view is updated, and only the data field of the
                // response is passed on.
                view.getProgrammeDetails(serviceShowNewViewDtoOut.data);
            }
        };
        this._subscriptions.add(model.custom3_programme_details(serviceShowNewViewDtoIn).subscribe(baseSubscriber));

    }
}
