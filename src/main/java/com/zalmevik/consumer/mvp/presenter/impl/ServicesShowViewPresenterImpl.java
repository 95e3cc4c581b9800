/*
 * Requests a service item's details through the model and hands the response data to the view. The
 * constructor builds the model from the view's activity, so the view must already return an
 * activity when the presenter is created. Each call logs the request as JSON, creates a one-off
 * subscriber, subscribes it to the model's observable and adds the resulting subscription to the
 * inherited _subscriptions. The subscriber dismisses waitdialog first on both success and error,
 * then either reports the error or forwards the data.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.BeautifulSaidModel;
import com.zalmevik.consumer.mvp.model.impl.BeautfulSaidModelImpl;
import com.zalmevik.consumer.mvp.presenter.ServiceShowNewViewPresenter;
import com.zalmevik.consumer.mvp.view.ICustom3ProgrammeDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ServiceShowNewViewDtoOut;
import com.talvodor.pmall.dto.ServiceShowNewViewFiveDtoIn;

/**
 * 服务秀Presenter层的实现
 */
public class ServicesShowViewPresenterImpl extends BasePresenterImpl implements ServiceShowNewViewPresenter {
    private ICustom3ProgrammeDetailsView view;
    private BeautifulSaidModel model;
    private static final String tag = ServicesShowViewPresenterImpl.class.getSimpleName();

    public ServicesShowViewPresenterImpl(ICustom3ProgrammeDetailsView view) {
        this.view = view;
        // The model is created once per presenter and reused by every detail request made through
        // it.
        model = new BeautfulSaidModelImpl(view.getActivity());
    }


    /**
     * 获取服务项目详情
     *
     * @param ServiceShowNewViewFiveDtoIn
     * @throws AppException
     */
    @Override
    public void getServicesHOWnEWvIEW(ServiceShowNewViewFiveDtoIn ServiceShowNewViewFiveDtoIn) throws AppException {
        LogUtil.e(tag, "功能(入参)：服务项目详情" + new Gson().toJson(ServiceShowNewViewFiveDtoIn));

        // A fresh subscriber is built for each call, so each request has its own callbacks and its
        // own dialog handling.
        BaseSubscriber mSubscriber = new BaseSubscriber<BaseResponse<ServiceShowNewViewDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：服务项目详情" + new Gson().toJson(throwable));
                // Error code "1102" clears the stored login info and posts message 4 to the app's
                // unlogin handler instead of showing a toast; any other code shows the server's
                // message.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }

            @Override
            public void onNext(BaseResponse<ServiceShowNewViewDtoOut> entity) {
                LogUtil.e(tag, "功能(出参)：服务项目详情" + new Gson().toJson(entity));
                waitdialog.dismiss();
                // Only the data field of the response reaches the view; the rest of the response
                // is only logged.
                view.getProgrammeDetails(entity.data);
            }
        };

        _subscriptions.add(model.getServiceShowNewViewFive(ServiceShowNewViewFiveDtoIn).subscribe(mSubscriber));
    }
}
