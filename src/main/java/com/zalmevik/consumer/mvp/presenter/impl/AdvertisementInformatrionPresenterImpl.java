/*
 * Requests advertisement information for a CustomSharePagesDtoIn and delivers the
 * CreditNewTaskDtoOut result to IAdvertisementInformationView. advertisementInformation logs the
 * input as JSON and subscribes a BaseSubscriber, built with the view's activity and true, to
 * model._advertisementInformation. It keeps the subscription in the inherited _subscriptions. Both
 * callbacks log first, then dismiss waitdialog before acting on the outcome.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.AdvertisementModel;
import com.zalmevik.consumer.mvp.model.impl.AdvertisementModelImpl;
import com.zalmevik.consumer.mvp.presenter.AdvertisementInformatrionPresenter;
import com.zalmevik.consumer.mvp.view.IAdvertisementInformationView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditNewTaskDtoOut;
import com.talvodor.pmall.dto.CustomSharePagesDtoIn;

public class AdvertisementInformatrionPresenterImpl extends BasePresenterImpl implements AdvertisementInformatrionPresenter {


    private IAdvertisementInformationView view;
    private AdvertisementModel model;
    private static final String tag = AdvertisementInformatrionPresenterImpl.class.getSimpleName();

    public AdvertisementInformatrionPresenterImpl(IAdvertisementInformationView view) {
        this.view = view;
        // Built once from the view's activity and reused by every call, so the view must return
        // its activity at construction time.
        model = new AdvertisementModelImpl(view.getActivity());
    }



    @Override
    public void advertisementInformation(CustomSharePagesDtoIn inDto) throws AppException {
        LogUtil.e(tag,"广告信息in："+new Gson().toJson(inDto));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditNewTaskDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag,"广告信息onError："+new Gson().toJson(throwable));
                waitdialog.dismiss();
                // Code "1102" clears stored login info and posts message 4 to the unlogin handler
                // without a toast. All other errors toast throwable.message.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }

            @Override
            public void onNext(BaseResponse<CreditNewTaskDtoOut> response) {
                LogUtil.e(tag,"广告信息out："+new Gson().toJson(response));
                waitdialog.dismiss();
                // Only the data field is handed to the view, passed on exactly as it arrived in
                // the response.
                view.advertisementInformation(response.data);
            }

        };

        _subscriptions.add(model._advertisementInformation(inDto).subscribe(subscriber));

    }
}
