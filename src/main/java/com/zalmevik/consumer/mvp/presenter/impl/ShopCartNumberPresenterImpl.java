/*
 * Asks the shop-mall model for the number of items in the cart and passes the response data to the
 * view's getNumber. The subscriber dismisses waitdialog before handling either outcome. On error
 * it shows the server's message unless the code is "1102", which clears login info and posts
 * message 4 to the unlogin handler instead. The subscription is kept in the inherited
 * _subscriptions.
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
import com.zalmevik.consumer.mvp.presenter.ShopCartNumberPresenter;
import com.zalmevik.consumer.mvp.view.ShopCartNumberView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PersonShoppingNumDtoIn;
import com.talvodor.pmall.dto.PersonShoppingNumDtoOut;

/**
 * 获取购物车中商品数量Presenter层实现
 */
public class ShopCartNumberPresenterImpl extends BasePresenterImpl implements ShopCartNumberPresenter {
    private static String tag = ShopCartNumberPresenterImpl.class.getSimpleName();
    private ShopCartNumberView view;
    private ShopMallModel model;

    public ShopCartNumberPresenterImpl(ShopCartNumberView view) {
        this.view = view;
        // The model is built from the view's activity, so the view must return one at construction
        // time.
        model = new ShopMallModelImpl(view.getActivity());
    }

    /**
     * 获取购物车数量
     */
    @Override
    public void getCartNumber(PersonShoppingNumDtoIn personShoppingNumDtoIn) throws AppException {
        // Logs only a fixed label; the request content is not printed, unlike the response and
        // error below.
        LogUtil.e(tag, "购物车数量(入参)：");

        BaseSubscriber mSubscriber = new BaseSubscriber<BaseResponse<PersonShoppingNumDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Dismissed first so the dialog goes away whatever the error code is.
                waitdialog.dismiss();
                LogUtil.e(tag, "购物车数量(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }

            @Override
            public void onNext(BaseResponse<PersonShoppingNumDtoOut> entity) {
                LogUtil.e(tag, "购物车数量(出参)：" + new Gson().toJson(entity));
                waitdialog.dismiss();
                // Only the data field of the response is handed to the view.
                view.getNumber(entity.data);
            }
        };
        // The caller's request object goes straight to the model; nothing in it is checked here.
        _subscriptions.add(model.getCartNumber(personShoppingNumDtoIn).subscribe(mSubscriber));
    }
}
