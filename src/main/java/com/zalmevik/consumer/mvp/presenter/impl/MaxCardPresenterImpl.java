/*
 * Fetches the current customer's card data and passes it to a screen. The constructor builds a
 * MaxCardModeImpl from the view's activity, and myCard subscribes a BaseSubscriber to the
 * observable that model returns. On success the response's data goes to view.myCard. On error,
 * code "1102" clears login info and signals the app's unlogin handler, and any other code shows a
 * toast. Both paths first dismiss the subscriber's inherited waitdialog.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.MaxCardModel;
import com.zalmevik.consumer.mvp.model.impl.MaxCardModeImpl;
import com.zalmevik.consumer.mvp.presenter.MaxCardPresenter;
import com.zalmevik.consumer.mvp.view.IMaxCardView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CustomerInfoDtoIn;
import com.talvodor.pmall.dto.QrCodeCustomerDtoOut;

public class MaxCardPresenterImpl extends BasePresenterImpl implements MaxCardPresenter {
    private static String tag = MaxCardPresenterImpl.class.getSimpleName();
    private IMaxCardView view;
    private MaxCardModel mMaxCardModel;
    /**
     * The view must already return a usable activity here, because the model is created from it.
     */
    public MaxCardPresenterImpl(IMaxCardView view) {
        this.view = view;
        mMaxCardModel = new MaxCardModeImpl(view.getActivity());
    }

    @Override
    public void myCard(CustomerInfoDtoIn qrCodeCustomerDtoInn) throws AppException {
        LogUtil.e("二维码 in",new Gson().toJson(qrCodeCustomerDtoInn));
        // Unlike the sibling presenters, this subscriber is built with an extra true argument. The
        // callbacks dismiss waitdialog, which comes from BaseSubscriber.
        BaseSubscriber<BaseResponse<QrCodeCustomerDtoOut>> subscriber = new BaseSubscriber<BaseResponse<QrCodeCustomerDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e("二维码 error",throwable.toString());
                // The dialog is dismissed before branching, so it closes whether the user is sent
                // to login or shown a toast.
                waitdialog.dismiss();
                //拦截未登录错误，跳入统一的登录页面
                if ("1102".equals(throwable.code)) {
                    // The code is compared as a string with "1102" on the left. A null code
                    // therefore falls to the toast branch instead of throwing.
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else{
                    UIHelper.ToastMessage(view.getActivity(),throwable.message);
                }
            }

            // Left empty because all UI work happens in onNext and onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BaseResponse<QrCodeCustomerDtoOut> dto) {
                LogUtil.e("二维码 on",new Gson().toJson(dto));
                waitdialog.dismiss();
                // The response's data is forwarded without a null check. If it is null, the view
                // gets null.
                view.myCard(dto.data);
            }
        };
        // The subscription is added to the inherited _subscriptions instead of being dropped.
        _subscriptions.add(mMaxCardModel._getMyCard(qrCodeCustomerDtoInn).subscribe(subscriber));

    }
}
