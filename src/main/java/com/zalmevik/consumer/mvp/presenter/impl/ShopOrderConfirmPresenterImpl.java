/*
 * Runs the confirm and save steps for regular orders and for gift-pack orders, all through one
 * ShopMallModel. confirmOrder and confirmBigGiftOrder both deliver a CustomerOrderConfirmDtoOut to
 * view.confirmOrder. saveOrder and saveBigGiftOrder both deliver a CreditOrderUpSaveDtoOut to
 * view.saveOrder. Each call is independent, and the presenter keeps no state between them, so it
 * is the view that sequences a confirm before a save. Every request builds a BaseSubscriber bound
 * to the view's activity, and the subscription is added to the inherited _subscriptions. On
 * failure, error code "1102" clears login info and sends message 4 to the unlogin handler, while
 * any other code is shown as a toast.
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
import com.zalmevik.consumer.mvp.presenter.ShopOrderConfirmPresenter;
import com.zalmevik.consumer.mvp.view.ShopOrderConfirmView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;
import com.talvodor.pmall.dto.CustomerOrderConfirmDtoOut;
import com.talvodor.pmall.dto.GiftPacksBuyConfirmDtoIn;
import com.talvodor.pmall.dto.GiftPacksBuySaveDtoIn;

/**
 * 功能描述 确认订单
 */
public class ShopOrderConfirmPresenterImpl extends BasePresenterImpl implements ShopOrderConfirmPresenter {

    private static String tag = ShopOrderConfirmPresenterImpl.class.getSimpleName();

    /**
     * One model instance serves all four requests; it is built in the constructor from the view's
     * activity.
     */
    private ShopMallModel model;

    private ShopOrderConfirmView view;

    /**
     * view.getActivity() is called immediately, so the view must already be attached to an
     * activity here.
     */
    public ShopOrderConfirmPresenterImpl(ShopOrderConfirmView view) {
        this.view = view;
        model = new ShopMallModelImpl(view.getActivity());
    }

    @Override
    public void confirmOrder() throws AppException {
        // This request takes no input, so only the label is logged.
        LogUtil.e(tag, "确认订单(入参)：");
        BaseSubscriber<BaseResponse<CustomerOrderConfirmDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CustomerOrderConfirmDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Dismissing first means the dialog closes whichever error branch runs.
                waitdialog.dismiss();
                LogUtil.e(tag, "确认订单(异常)：" + new Gson().toJson(responeThrowable));
                // The constant-first equals keeps a null code from throwing; a null code ends up
                // in the toast branch.
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CustomerOrderConfirmDtoOut> baseResponse) {
                LogUtil.e(tag, "确认订单(出参)：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // data goes to the view unchecked and may be null.
                view.confirmOrder(baseResponse.data)
                ;
            }
        };
        // The subscription is kept in _subscriptions instead of being dropped.
        _subscriptions.add(model.confirmOrder()
                .subscribe(subscriber));
    }

    @Override
    public void saveOrder(CreditOrderUpSaveDtoIn dto) throws AppException {
        // The full save request is logged as JSON; a null dto prints as "null".
        LogUtil.e(tag, "创建订单(入参)：" + new Gson().toJson(dto));
        BaseSubscriber<BaseResponse<CreditOrderUpSaveDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CreditOrderUpSaveDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "创建订单(异常)：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditOrderUpSaveDtoOut> baseResponse) {
                LogUtil.e(tag, "创建订单(出参)：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // The view receives the save result, possibly null, through the same callback that
                // saveBigGiftOrder uses.
                view.saveOrder(baseResponse.data)
                ;
            }
        };
        _subscriptions.add(model.saveOrder(dto)
                .subscribe(subscriber));
    }

    @Override
    public void confirmBigGiftOrder(GiftPacksBuyConfirmDtoIn dtoIn) throws AppException {
        // Unlike saveBigGiftOrder, this logs only the label and not dtoIn.
        LogUtil.e(tag, "确认大礼包订单(入参)：");
        BaseSubscriber<BaseResponse<CustomerOrderConfirmDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CustomerOrderConfirmDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "确认大礼包订单(异常)：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CustomerOrderConfirmDtoOut> baseResponse) {
                LogUtil.e(tag, "确认大礼包订单(出参)：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // The gift-pack confirm result goes to the same view.confirmOrder as a regular
                // confirm, so one view method must handle both.
                view.confirmOrder(baseResponse.data)
                ;
            }
        };
        // This uses model.confirmBigGift with dtoIn, while confirmOrder calls model.confirmOrder
        // with no argument.
        _subscriptions.add(model.confirmBigGift(dtoIn)
                .subscribe(subscriber));
    }

    @Override
    public void saveBigGiftOrder(GiftPacksBuySaveDtoIn saveDtoIn) throws AppException {
        LogUtil.e(tag, "创建大礼包订单(入参)：" + new Gson().toJson(saveDtoIn));
        BaseSubscriber<BaseResponse<CreditOrderUpSaveDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CreditOrderUpSaveDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "创建大礼包订单(异常)：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CreditOrderUpSaveDtoOut> baseResponse) {
                LogUtil.e(tag, "创建大礼包订单(出参)：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // The gift-pack save result goes to view.saveOrder, the same callback that
                // saveOrder uses.
                view.saveOrder(baseResponse.data)
                ;
            }
        };
        // The subscription is added to _subscriptions like the other three requests.
        _subscriptions.add(model.saveBigGift(saveDtoIn)
                .subscribe(subscriber));
    }
}
