/*
 * Cancels an unpaid credit order: the CreditOrderCancellUpDtoIn goes to
 * model.getCustom4CancelOrderWithoutPay, and the BaseDtoOut result goes to the view's
 * CancelOrderWithoutPayView. getCustom4CancelWithPay logs the input, builds a subscriber with
 * false as its second argument, subscribes it and stores the subscription in _subscriptions. Both
 * callbacks dismiss the waitdialog first. Error code "1102" clears login info and sends message 4
 * to the unlogin handler, while other errors become a toast of the error message.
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
import com.zalmevik.consumer.mvp.presenter.Custom4CancelWithoutPayPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4CancelOrderWithoutPayView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderCancellUpDtoIn;

public class Custom4CancelOrderWithoutPayPresenterImpl extends BasePresenterImpl implements Custom4CancelWithoutPayPresenter{

    private static final String tag = Custom4CancelOrderWithoutPayPresenterImpl.class.getSimpleName();
    private Custom4Model model;
    private ICustom4CancelOrderWithoutPayView view;

    /**
     * The model comes from the view's activity, so the view must already provide one when the
     * presenter is created.
     */
    public Custom4CancelOrderWithoutPayPresenterImpl(ICustom4CancelOrderWithoutPayView view) {
        this.view = view;
        model = new Custom4ModelImpl(view.getActivity());
    }


    @Override
    public void getCustom4CancelWithPay(CreditOrderCancellUpDtoIn creditOrderCancellUpDtoIn) throws AppException {
        // The input is serialized and logged before the request starts, even if the request later
        // fails.
        LogUtil.e(tag,"功能(入参)：" +new Gson().toJson(creditOrderCancellUpDtoIn));
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag,"功能(异常)：" +new Gson().toJson(throwable));
                // The literal-first equals keeps a null code from throwing. Such an error falls
                // through to the toast branch.
                if ("1102".equals(throwable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    UIHelper.ToastMessage(view.getActivity(),throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                LogUtil.e(tag,"功能(出参)：" +new Gson().toJson(baseDtoOutBaseResponse));
                waitdialog.dismiss();
                // Only response.data is forwarded, with no null check.
                view.CancelOrderWithoutPayView(baseDtoOutBaseResponse.data);
            }
        };
        // The input DTO is passed unchanged, and the request runs once this subscription is made.
        _subscriptions.add(model.getCustom4CancelOrderWithoutPay(creditOrderCancellUpDtoIn).subscribe(subscriber));
    }
}
