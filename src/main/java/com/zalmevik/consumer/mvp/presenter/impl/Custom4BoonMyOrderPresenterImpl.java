/*
 * Fetches the user's order data through Custom4Model in two forms, a MyOrderDtoOut result and a
 * MyOrderExpressDtoOut result, and hands each to the same view. Each public method builds an
 * anonymous BaseSubscriber, subscribes it to the matching model stream and keeps the returned
 * subscription in the inherited _subscriptions. Both subscribers dismiss their waitdialog on
 * success and on failure. On success they forward the response data to the view; on error they
 * either clear login state or show the server message as a toast.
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
import com.zalmevik.consumer.mvp.presenter.Custom4BoonMyOrderPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4BoonMyOrderView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.MyOrderDtoOut;
import com.talvodor.pmall.dto.MyOrderExpressDtoOut;

/*
* 我的订单
*/
public class Custom4BoonMyOrderPresenterImpl extends BasePresenterImpl implements Custom4BoonMyOrderPresenter {
    private static final String tag = Custom4BoonMyOrderPresenterImpl.class.getSimpleName();

    private ICustom4BoonMyOrderView view;
    private Custom4Model model;

    /**
     * The model is built from view.getActivity(), so the view must already return its activity
     * when the presenter is constructed; that same activity later backs the subscribers and the
     * toasts.
     */
    public Custom4BoonMyOrderPresenterImpl(ICustom4BoonMyOrderView view) {
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCustom4BoonMyOrder() throws AppException {
        // This subscriber passes true as its second argument, unlike every other presenter in this
        // package shown here, which pass false; the anonymous subclass uses the inherited
        // waitdialog field.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<MyOrderDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "我的订单onError：" + new Gson().toJson(throwable));
                // Logging runs before the dismiss here, while the other presenters dismiss first.
                waitdialog.dismiss();
                // Calling equals on the literal keeps a null code safe: it falls through to the
                // toast. Only the exact string "1102" clears the stored login info and sends
                // message 4 to the app's unlogin handler, with no toast.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<MyOrderDtoOut> baseResponse) {
                LogUtil.e(tag, "我的订单out：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // The data field is forwarded without a check, so a response without data reaches
                // the view as null.
                view.getCustom4BoonMyOrder(baseResponse.data);
            }
        };
        // Subscribing ties the model's stream to the callbacks above, and the subscription is
        // stored rather than dropped.
        _subscriptions.add(model.getCustom4BoonMyOrder().subscribe(subscriber));
    }

    @Override
    public void getCustom4BoonMyMailOrder() throws AppException {
        // Same flow as getCustom4BoonMyOrder, including the identical "my orders" log prefix, so
        // log lines from the two requests differ only in the JSON payload; the result goes to
        // view.getCustom4BoonMyMailOrder instead.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<MyOrderExpressDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "我的订单onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<MyOrderExpressDtoOut> baseResponse) {
                LogUtil.e(tag, "我的订单out：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                view.getCustom4BoonMyMailOrder(baseResponse.data);
            }
        };
        _subscriptions.add(model.getCustom4BoonMyMailOrder().subscribe(subscriber));
    }

}
