/*
 * Fetches CreditOrderExpressUnifiedParameterDtoOut data for an all-orders mail screen through
 * Custom4Model and hands it to the ICustom4MailOrderAllView. On error, code 1102 resets login and
 * any other code is shown as a toast.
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
import com.zalmevik.consumer.mvp.presenter.Custom4MailOrderAllPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4MailOrderAllView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditOrderExpressUnifiedParameterDtoOut;

public class Custom4MailOrderAllPresenterImpl extends BasePresenterImpl implements Custom4MailOrderAllPresenter {

    private ICustom4MailOrderAllView view;
    private static final String tag = Custom4MailOrderAllPresenterImpl.class.getSimpleName();
    private Custom4Model model;

    public Custom4MailOrderAllPresenterImpl(ICustom4MailOrderAllView view) {
        this.view = view;
        model = new Custom4ModelImpl(view.getActivity());
    }

    /**
     * mailOut takes no input, so model.mailOrderOut() is called with no arguments. The request
     * starts when subscribe runs at the end of the method.
     */
    @Override
    public void mailOut() throws AppException {
        BaseSubscriber baseSubscriber = new BaseSubscriber<BaseResponse<CreditOrderExpressUnifiedParameterDtoOut>>(view.getActivity(), true) {
            // Unlike onNext, this path logs nothing. It closes the wait dialog, then for code 1102
            // clears the login info and sends message 4 to the un-login handler, and for any other
            // code toasts the message.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
            }

            @Override
            public void onNext(BaseResponse<CreditOrderExpressUnifiedParameterDtoOut> baseOut) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(baseOut));
                waitdialog.dismiss();
                view.mailOrderOut(baseOut.data);
            }
        };
        // The subscription is kept in the inherited _subscriptions together with the base class's
        // other subscriptions. The request is already under way by the time it is added.
        _subscriptions.add(model.mailOrderOut().subscribe(baseSubscriber));
    }
}
