/*
 * Sends two kinds of order-deletion requests and reports each outcome back to the view. The
 * constructor builds the model from the view's activity, so the view must already return a usable
 * activity. Each method logs its input as JSON, subscribes a one-off subscriber to the matching
 * model call and stores the subscription in the inherited _subscriptions. On success the view
 * method of the same name receives response.data. On failure, code "1102" clears login info and
 * posts message 4 to the unlogin handler, and any other code is shown as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DeftOfHandOrderDeleteModel;
import com.zalmevik.consumer.mvp.model.impl.DeftOfHandOrderDeleteModelImpl;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandOrderDeletePresenter;
import com.zalmevik.consumer.mvp.view.IDeftOfHandOrderDeleteView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderDeleteDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressDeleteDtoIn;

/**
 * 拼手快订单删除
 *
 */
public class DeftOfHandOrderDeletePresenterImpl extends BasePresenterImpl implements DeftOfHandOrderDeletePresenter {

    private static final String tag = DeftOfHandOrderDeletePresenterImpl.class.getSimpleName();

    /**
     * Both fields are set once in the constructor and read by the anonymous subscribers after the
     * calling method has returned.
     */
    private DeftOfHandOrderDeleteModel model;
    private IDeftOfHandOrderDeleteView view;

    public DeftOfHandOrderDeletePresenterImpl(IDeftOfHandOrderDeleteView view) {
        this.view = view;
        this.model = new DeftOfHandOrderDeleteModelImpl(view.getActivity());
    }

    /**
     * Deletes a credit order; nothing is returned here, and the result arrives later through
     * view.creditOrderDelete.
     */
    @Override
    public void creditOrderDelete(CreditOrderDeleteDtoIn in) throws AppException {
        LogUtil.e(tag, "积分订单删除 in：" + new Gson().toJson(in));
        BaseSubscriber _subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "积分订单删除 onError：" + new Gson().toJson(throwable));

                // Dismissed on both the error and success paths, so the waitdialog inherited from
                // BaseSubscriber closes however the request ends.
                waitdialog.dismiss();

                // The literal is the receiver of equals, so a null code takes the toast branch
                // instead of throwing.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag, "积分订单删除 out：" + new Gson().toJson(response));

                waitdialog.dismiss();

                // response.data is passed unchanged, so a success response without data reaches
                // the view as null.
                view.creditOrderDelete(response.data);
            }
        };

        // Subscribing starts the request, and the subscription is kept in the base presenter's
        // _subscriptions.
        _subscriptions.add(model._creditOrderDelete(in).subscribe(_subscriber));
    }

    /**
     * Same flow as creditOrderDelete, but with the express-delete input, model._mailOrderDelete
     * and view.mailOrderDelete.
     */
    @Override
    public void mailOrderDelete(CreditOrderExpressDeleteDtoIn in) throws AppException {
        LogUtil.e(tag, "积分订单删除 in：" + new Gson().toJson(in));
        BaseSubscriber _subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "积分订单删除 onError：" + new Gson().toJson(throwable));

                waitdialog.dismiss();

                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag, "积分订单删除 out：" + new Gson().toJson(response));

                waitdialog.dismiss();

                view.mailOrderDelete(response.data);
            }
        };

        _subscriptions.add(model._mailOrderDelete(in).subscribe(_subscriber));
    }
}
