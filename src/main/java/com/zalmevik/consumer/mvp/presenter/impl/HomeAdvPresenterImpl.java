/*
 * Requests an advertisement space through Custom4Model.getAdList and passes its data to the view.
 * Both request methods send the same kind of AdvertisementDtoIn to the same model call. They
 * differ only in the view callback that receives the result, getAdvList or getAdvList1s03, and in
 * their log text. The caller therefore picks the receiving callback by choosing the method, while
 * the request itself depends only on the input. Errors dismiss the wait dialog, then either clear
 * the login and message the unlogged handler or show a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom4Model;
import com.zalmevik.consumer.mvp.model.impl.Custom4ModelImpl;
import com.zalmevik.consumer.mvp.presenter.HomeAdvPresenter;
import com.zalmevik.consumer.mvp.view.HomeAdvView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;

public class HomeAdvPresenterImpl extends BasePresenterImpl implements HomeAdvPresenter {
    private static final String tag = HomeAdvPresenterImpl.class.getSimpleName();
    private HomeAdvView view;
    private Custom4Model model;

    public HomeAdvPresenterImpl(HomeAdvView view) {
        this.view = view;
        // This presenter uses Custom4ModelImpl, not the HomeMain3 model, and builds it from the
        // view's activity.
        this.model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getAdvList(AdvertisementDtoIn in) throws AppException {
        LogUtil.e(tag, "首页广告功能(入参)："+ new Gson().toJson(in));
        BaseSubscriber o = new BaseSubscriber<BaseResponse<AdvertisementSpaceDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Here the dialog is dismissed before logging, so it closes even if serializing
                // the throwable fails.
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)："+ new Gson().toJson(throwable));
                // The literal-first comparison treats a null code as "not 1102" and falls through
                // to the toast.
                if("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    // This sends empty message 4 once the stored login info has been cleared.
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }
            @Override
            public void onNext(BaseResponse<AdvertisementSpaceDtoOut> response) {
                LogUtil.e(tag, "首页广告功能(出参)："+ new Gson().toJson(response));
                waitdialog.dismiss();
                // This path delivers to getAdvList; the sibling method delivers the same kind of
                // data to getAdvList1s03.
                view.getAdvList(response.data);
            }
        };
        _subscriptions.add(model.getAdList(in).subscribe(o));
    }

    @Override
    public void getAdvList1s03(AdvertisementDtoIn in) throws AppException {
        LogUtil.e(tag, "首页广澳功能(入参)：首页广告功能"+ new Gson().toJson(in));
        BaseSubscriber o = new BaseSubscriber<BaseResponse<AdvertisementSpaceDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // The dialog is dismissed first, as in the other error handler.
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)："+"首页广告功能"+ new Gson().toJson(throwable));
                if("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }
            @Override
            public void onNext(BaseResponse<AdvertisementSpaceDtoOut> response) {
                LogUtil.e(tag, "首页广告功能(出参)："+ new Gson().toJson(response));
                waitdialog.dismiss();
                // Data from this request goes only to getAdvList1s03, letting the view tell the
                // two requests apart.
                view.getAdvList1s03(response.data);
            }
        };
        // Each call adds a new subscription, so calling both methods leaves two independent
        // requests in _subscriptions.
        _subscriptions.add(model.getAdList(in).subscribe(o));
    }
}
