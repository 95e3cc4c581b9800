/*
 * Submits a CustomSharePagesDtoIn through model._advertisementShareCredit and passes the
 * BaseDtoOut result to IAdvertisementShareCreditView. advertisementShareCredit logs the input as
 * JSON, subscribes a BaseSubscriber built with the view's activity and true, and stores the
 * subscription in the inherited _subscriptions. It uses the same input type and model class as
 * AdvertisementInformatrionPresenterImpl, but calls a different model method and receives a
 * BaseDtoOut instead.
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
import com.zalmevik.consumer.mvp.presenter.AdvertisementShareCreditPresenter;
import com.zalmevik.consumer.mvp.view.IAdvertisementShareCreditView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomSharePagesDtoIn;

public class AdvertisementShareCreditPresenterImpl extends BasePresenterImpl implements AdvertisementShareCreditPresenter {

    private IAdvertisementShareCreditView view;
    private AdvertisementModel model;
    private static final String tag = AdvertisementShareCreditPresenterImpl.class.getSimpleName();

    public AdvertisementShareCreditPresenterImpl(IAdvertisementShareCreditView view) {
        this.view = view;
        // The model is created once from the view's activity, so the view must supply its activity
        // when the presenter is constructed.
        model = new AdvertisementModelImpl(view.getActivity());
    }
    @Override
    public void advertisementShareCredit(CustomSharePagesDtoIn inDto) throws AppException {
        LogUtil.e(tag,"广告分享积分in："+new Gson().toJson(inDto));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag,"广告分享积分onError："+new Gson().toJson(throwable));
                waitdialog.dismiss();
                // Code "1102" clears login info and posts message 4 to the unlogin handler. Any
                // other code shows throwable.message as a toast.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag,"广告分享积分out："+new Gson().toJson(response));
                waitdialog.dismiss();
                // waitdialog has already been dismissed, so the view receives response.data with
                // no dialog still open from this request.
                view.advertisementShareCredit(response.data);
            }

        };

        _subscriptions.add(model._advertisementShareCredit(inDto).subscribe(subscriber));
    }
}
