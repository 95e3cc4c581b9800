/*
 * Submits a pending-payment request through DeftOfHandModel and passes the resulting
 * CreditOrderUpSaveDtoOut back to the view. The constructor creates the model from the view's
 * activity. deftOfHandPayment logs its input, subscribes a one-off subscriber to
 * model._deftOfHandPayment and keeps the subscription in the inherited _subscriptions. Errors are
 * split three ways by their code string.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DeftOfHandModel;
import com.zalmevik.consumer.mvp.model.impl.DeftOfHandModelImpl;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandPaymentPresenter;
import com.zalmevik.consumer.mvp.view.IDeftOfHandPaymentView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditOrderUpPaymentDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;

/**
 * 拼手快待支付
 *
 */
public class DeftOfHandPaymentPresenterImpl extends BasePresenterImpl implements DeftOfHandPaymentPresenter {

    private static final String tag = DeftOfHandPaymentPresenterImpl.class.getSimpleName();

    private DeftOfHandModel model;
    private IDeftOfHandPaymentView view;

    public DeftOfHandPaymentPresenterImpl(IDeftOfHandPaymentView view) {
        this.view = view;
        this.model = new DeftOfHandModelImpl(view.getActivity());
    }

    @Override
    public void deftOfHandPayment(CreditOrderUpPaymentDtoIn in) throws AppException {
        LogUtil.e(tag, "拼手快待支付 in：" + new Gson().toJson(in));
        BaseSubscriber _subscriber = new BaseSubscriber<BaseResponse<CreditOrderUpSaveDtoOut>>(view.getActivity(), true) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "拼手快待支付 onError：" + new Gson().toJson(throwable));

                // Dismissed first, so the wait dialog is closed before any toast, refresh or login
                // reset runs.
                waitdialog.dismiss();

                // Code "1102" clears stored login info and posts message 4 to the unlogin handler
                // instead of showing a toast.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else if ("667".equals(throwable.code)) {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                    view.onRefresh();
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }

            }

            @Override
            public void onNext(BaseResponse<CreditOrderUpSaveDtoOut> response) {
                LogUtil.e(tag, "拼手快待支付 out：" + new Gson().toJson(response));

                waitdialog.dismiss();

                // The view receives response.data unchanged, including null.
                view.deftOfHandPayment(response.data);
            }
        };

        // Each call subscribes anew, so calling it twice sends two payment requests and keeps both
        // subscriptions.
        _subscriptions.add(model._deftOfHandPayment(in).subscribe(_subscriber));
    }

}
