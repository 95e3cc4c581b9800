/*
 * Loads the details of one credit product for IProductDetailsView. productDetails logs the input,
 * subscribes a BaseSubscriber to Custom4Model.productDetails, and stores the subscription in the
 * inherited _subscriptions. On success out.data goes to view.getProductDetails. After the wait
 * dialog is dismissed, errors split three ways. Code "666" makes the view show its empty-product
 * state, and "1102" clears login info and sends message 4 to the unlogin handler. Any other code
 * shows the message as a toast.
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
import com.zalmevik.consumer.mvp.presenter.ProductDetailsPresenter;
import com.zalmevik.consumer.mvp.view.IProductDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ClientCreditProductDtoIn;
import com.talvodor.pmall.dto.ClientCreditProductDtoOut;

/**
 * 商品详情
 */

public class ProductDetailsPresenterImpl extends BasePresenterImpl implements ProductDetailsPresenter {
    private static final String tag = ProductDetailsPresenterImpl.class.getSimpleName();
    private IProductDetailsView view;
    private Custom4Model model;

    public ProductDetailsPresenterImpl(IProductDetailsView view) {
        this.view = view;
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void productDetails(ClientCreditProductDtoIn in) throws AppException {
        LogUtil.e(tag, "商品详情 in：" + new Gson().toJson(in));
        BaseSubscriber<BaseResponse<ClientCreditProductDtoOut>> subscriber =
                new BaseSubscriber<BaseResponse<ClientCreditProductDtoOut>>(view.getActivity(), true) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        waitdialog.dismiss();
                        LogUtil.e(tag, "商品详情 onError：" + new Gson().toJson(e));
                        // Codes are compared as strings with the constant on the left, so a null
                        // code skips both special branches and ends in the toast. "666" is tested
                        // first, so it never reaches the login handling.
                        if ("666".equals(e.code)) {
                            view.emptyProduct(true);
                        } else if ("1102".equals(e.code)) {
                            //登录异常
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        } else {
                            UIHelper.ToastMessage(view.getActivity(), e.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<ClientCreditProductDtoOut> out) {
                        LogUtil.e(tag, "商品详情 out：" + new Gson().toJson(out));
                        waitdialog.dismiss();
                        // The view callback named getProductDetails receives the loaded DTO; this
                        // method itself returns nothing.
                        view.getProductDetails(out.data);
                    }
                };
        _subscriptions.add(model.productDetails(in).subscribe(subscriber));
    }
}
