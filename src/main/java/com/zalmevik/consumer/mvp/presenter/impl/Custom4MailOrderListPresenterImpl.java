/*
 * Drives the express order list screen by turning each view request into one Custom4Model call.
 * Every method that takes a request logs it as JSON, builds a BaseSubscriber bound to the view's
 * activity, subscribes it to the matching model Observable and adds the subscription to the
 * inherited _subscriptions collection. On success, onNext dismisses the subscriber's waitdialog
 * and passes response.data to one ICustom4MailOrderListView callback. On failure, onError
 * dismisses the dialog and then either clears login state for code "1102" or shows the server
 * message as a toast.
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
import com.zalmevik.consumer.mvp.presenter.Custom4MailOrderListPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4MailOrderListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderSaveDtoOut;
import com.talvodor.pmall.dto.CreditOrderCancellUpDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressConfirmedDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressDeleteDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressPageDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressPageDtoOut;
import com.talvodor.pmall.dto.CreditOrderExpressPaymentDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressUnifiedParameterDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public class Custom4MailOrderListPresenterImpl extends BasePresenterImpl implements Custom4MailOrderListPresenter
{
    /**
     * Simple class name, used as the log tag for every request, response and error entry written
     * by this presenter.
     */
    private static final String tag = Custom4MailOrderListPresenterImpl.class.getSimpleName();
    private ICustom4MailOrderListView view;
    /**
     * Built once in the constructor and shared by all six request methods; every request goes out
     * through this instance.
     */
    private Custom4Model              model;

    /**
     * The model is built from the activity the view returns at construction time. The callbacks
     * below call view.getActivity() again when they run, so they use whatever activity the view
     * returns at that later moment.
     */
    public Custom4MailOrderListPresenterImpl(ICustom4MailOrderListView view)
    {
        super();
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }

    /**
     * Requests one page of express orders described by in. The page wrapper PageDtoOut is handed
     * to view.getMailOrderList whole, so paging is left to the view.
     */
    @Override
    public void getMailOrderList(CreditOrderExpressPageDtoIn in) throws AppException
    {
        LogUtil.e(tag, "订单功能(入参)：" + new Gson().toJson(in));
        // The second constructor argument is false here and in every other method of this class
        // except mailOut, which passes true.
        BaseSubscriber  subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<CreditOrderExpressPageDtoOut>>>(view.getActivity(), false)
        {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                // The dialog is dismissed before branching, so it closes on the logout path and on
                // the toast path alike.
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // Calling equals on the literal means a null code is not a match and falls through
                // to the toast branch instead of throwing.
                if ("1102".equals(throwable.code)) {
                    // Login info is cleared before message 4 is sent to the App's unlogin handler.
                    // This path gives the view no callback, so the screen keeps what it showed
                    // before the call.
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // Every error code other than "1102", including a null code, ends here with
                    // the server's message shown as a toast.
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<CreditOrderExpressPageDtoOut>> response)
            {
                LogUtil.e(tag, "订单功能(出参)：" + new Gson().toJson(response));
                // response.data is passed on without a check, so view.getMailOrderList receives
                // whatever the server put there, including null.
                waitdialog.dismiss();
                view.getMailOrderList(response.data);
            }
        };
        // subscribe starts the request. Keeping the returned subscription in _subscriptions ties
        // it to this presenter rather than to the caller.
        _subscriptions.add(model.getMailOrderList(in).subscribe(subscriber));
    }

    /**
     * Sends a cancel request through model.mailOrderCancel and passes the BaseDtoOut result to
     * view.mailOrderCancel. Its error handling is the same two-way split as getMailOrderList.
     */
    @Override
    public void mailCanael(CreditOrderCancellUpDtoIn in) throws AppException
    {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(in));
        BaseSubscriber                                     subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false)
        {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response)
            {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                view.mailOrderCancel(response.data);
            }
        };
        _subscriptions.add(model.mailOrderCancel(in).subscribe(subscriber));
    }

    /**
     * Sends a delete request through model.mailOrderDelete and passes the BaseDtoOut result to
     * view.mailOrderDelete.
     */
    @Override
    public void mailDelete(CreditOrderExpressDeleteDtoIn in) throws AppException
    {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(in));
        BaseSubscriber                                     subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false)
        {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response)
            {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                view.mailOrderDelete(response.data);
            }
        };
        _subscriptions.add(model.mailOrderDelete(in).subscribe(subscriber));
    }

    /**
     * Sends a payment request through model.mailPayment. It is the only method here whose onError
     * has a third branch.
     */
    @Override
    public void mailPayment(CreditOrderExpressPaymentDtoIn in) throws AppException
    {

        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(in));
        BaseSubscriber                                                        subscriber = new BaseSubscriber<BaseResponse<CreditExpressOrderSaveDtoOut>>(view.getActivity(), false)
        {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else if ("667".equals(throwable.code))//商品售罄
                {
                    // Code "667" skips the toast and hands the server message to
                    // view.mailOrderSoldOut, so the view decides how to show it.
                    view.mailOrderSoldOut(throwable.message);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditExpressOrderSaveDtoOut> response)
            {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // On success the view gets a CreditExpressOrderSaveDtoOut rather than the plain
                // BaseDtoOut that the cancel, delete and confirm calls return.
                view.mailOrderPayment(response.data);
            }
        };
        _subscriptions.add(model.mailPayment(in).subscribe(subscriber));
    }

    /**
     * Sends a receipt confirmation through model.mailOrderRec and passes the BaseDtoOut result to
     * view.mailOrderRec.
     */
    @Override
    public void mailRec(CreditOrderExpressConfirmedDtoIn in) throws AppException
    {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(in));
        BaseSubscriber                                     subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false)
        {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response)
            {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                view.mailOrderRec(response.data);
            }
        };
        _subscriptions.add(model.mailOrderRec(in).subscribe(subscriber));
    }

    /**
     * Takes no input, so nothing is logged before the request goes out.
     */
    @Override
    public void mailOut() throws AppException
    {
        // The only subscriber in this class built with true as the second constructor argument.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CreditOrderExpressUnifiedParameterDtoOut>>(view.getActivity(), true)
        {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                // Unlike the other methods, this onError does not log the throwable before
                // branching.
                waitdialog.dismiss();
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditOrderExpressUnifiedParameterDtoOut> response) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                view.mailOrderOut(response.data);
            }
        };
        // The model call takes no arguments. The CreditOrderExpressUnifiedParameterDtoOut it
        // yields reaches the view through mailOrderOut.
        _subscriptions.add(model.mailOrderOut().subscribe(subscriber));
    }
}
