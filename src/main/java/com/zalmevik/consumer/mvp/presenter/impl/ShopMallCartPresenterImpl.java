/*
 * Drives a shopping-cart view through ShopMallModel with five calls: loading the cart, setting a
 * quantity, setting selection, deleting, and a call named lement that takes no input. Every method
 * follows one shape. It logs the input as JSON, creates an anonymous BaseSubscriber on the view's
 * activity, subscribes it to the model method of the same purpose and keeps the subscription in
 * the inherited _subscriptions. Success dismisses the wait dialog and forwards response.data to
 * the matching view callback. Failure dismisses the dialog and then either clears login for code
 * 1102 or toasts the message. Only lement also reports failure to the view, through lementFail.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.ShopMallModel;
import com.zalmevik.consumer.mvp.model.impl.ShopMallModelImpl;
import com.zalmevik.consumer.mvp.presenter.ShopMallCartPresenter;
import com.zalmevik.consumer.mvp.view.ShopMallCartView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditCartDeleteDtoIn;
import com.talvodor.pmall.dto.CreditCartDtoOut;
import com.talvodor.pmall.dto.CreditCartSelectedDtoIn;
import com.talvodor.pmall.dto.CreditCartUpdateDtoIn;

/**
 * 商城购物车代表类
 */
public class ShopMallCartPresenterImpl extends BasePresenterImpl implements ShopMallCartPresenter {
    private static String tag = ShopMallCartPresenterImpl.class.getSimpleName();
    private ShopMallCartView view;
    private ShopMallModel model;

    public ShopMallCartPresenterImpl(ShopMallCartView view) {
        this.view = view;
        // The model is built once from the view's activity, so the view must return its activity
        // already at construction.
        model = new ShopMallModelImpl(view.getActivity());
    }


    @Override
    public void getCartList() throws AppException {
        LogUtil.e(tag, "购物车列表(入参)：");
        // getCartList and setNumber pass false as BaseSubscriber's second argument, while
        // setALLSel, setAllDel and lement pass true. Changing a flag changes whatever the base
        // class ties to it for that call only.
        BaseSubscriber<BaseResponse<CreditCartDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CreditCartDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "购物车列表(异常)：" + new Gson().toJson(throwable));
                // A null code does not throw here because the literal comes first. Code 1102
                // clears login and sends message 4 to the unlogin handler, and no toast appears
                // for it.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditCartDtoOut> hflListHttpResult) {
                LogUtil.e(tag, "购物车列表(出参)：" + new Gson().toJson(hflListHttpResult));
                waitdialog.dismiss();
                // The CreditCartDtoOut is forwarded whole. This is the only method here whose
                // response type is not BaseDtoOut.
                view.getShopMallCartList(hflListHttpResult.data);


            }

        };
        _subscriptions.add(
                model.getShopMallCartList()
                        .subscribe(subscriber)
        );
    }

    @Override
    public void setNumber(CreditCartUpdateDtoIn in) throws AppException {
        // The update DTO is logged as JSON before the request, so the sent quantity can be
        // compared with the response logged in onNext.
        LogUtil.e(tag, "购物车设置数量(入参)：" + new Gson().toJson(in));
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "购物车设置数量(异常)：" + new Gson().toJson(throwable));
                // Error handling matches getCartList: code 1102 clears login, and any other code
                // is toasted with the server message.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> hflListHttpResult) {
                LogUtil.e(tag, "购物车设置数量(出参)：" + new Gson().toJson(hflListHttpResult));
                waitdialog.dismiss();
                // The BaseDtoOut is passed on as is. Refreshing the cart after a quantity change
                // is left to the view.
                view.setNumber(hflListHttpResult.data);


            }

        };
        _subscriptions.add(
                model.setNumber(in)
                        .subscribe(subscriber)
        );
    }

    /**
     * The presenter method is spelled setALLSel, while the model and view methods are setAllSel.
     * Callers of ShopMallCartPresenter must use this spelling.
     */
    @Override
    public void setALLSel(CreditCartSelectedDtoIn in) throws AppException {
        LogUtil.e(tag, "购物车全选(入参)：" + new Gson().toJson(in));
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "购物车全选(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> hflListHttpResult) {
                LogUtil.e(tag, "购物车全选(出参)：" + new Gson().toJson(hflListHttpResult));
                waitdialog.dismiss();
                // The view's setAllSel receives the BaseDtoOut from the select request, not an
                // updated cart.
                view.setAllSel(hflListHttpResult.data);


            }

        };
        _subscriptions.add(
                model.setAllSel(in)
                        .subscribe(subscriber)
        );
    }


    @Override
    public void setAllDel(CreditCartDeleteDtoIn in) throws AppException {
        // The delete request takes a CreditCartDeleteDtoIn, and its JSON is logged before sending.
        LogUtil.e(tag, "购物车清空(入参)：" + new Gson().toJson(in));
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "购物车清空(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> hflListHttpResult) {
                LogUtil.e(tag, "购物车清空(出参)：" + new Gson().toJson(hflListHttpResult));
                waitdialog.dismiss();
                // As with the other write calls, only the BaseDtoOut is forwarded, and no cart
                // reload happens here.
                view.setAllDel(hflListHttpResult.data);


            }

        };
        _subscriptions.add(
                model.setAllDel(in)
                        .subscribe(subscriber)
        );
    }

    @Override
    public void lement() throws AppException {
        // lement sends no input, so this log line prints only its label.
        LogUtil.e(tag, "结算验证(入参)：");
        BaseSubscriber<BaseResponse<BaseDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "结算验证(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
                // lementFail runs after either branch. The view is therefore told of failure for
                // code 1102 as well as for toasted errors, which no other method in this class
                // does.
                view.lementFail();
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> hflListHttpResult) {
                LogUtil.e(tag, "结算验证(出参)：" + new Gson().toJson(hflListHttpResult));
                waitdialog.dismiss();
                // On success the view's lement receives the BaseDtoOut. The view must handle both
                // this and lementFail, because exactly one of them follows a given request.
                view.lement(hflListHttpResult.data);


            }

        };
        // Subscribing starts the lement request. Its subscription is stored with the others in
        // _subscriptions.
        _subscriptions.add(
                model.lement()
                        .subscribe(subscriber)
        );
    }

}
