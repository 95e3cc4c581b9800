/*
 * Requests the comment list for a credit product and hands the result to IProductCommentView.
 * productComment logs the input DTO, subscribes a BaseSubscriber to Custom4Model.productComment,
 * and keeps the subscription in the inherited _subscriptions. onNext passes out.data to
 * view.productCommentView. onError dismisses the wait dialog, then for code "1102" clears login
 * info and sends message 4 to the unlogin handler, and otherwise shows the server message as a
 * toast.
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
import com.zalmevik.consumer.mvp.presenter.ProductCommentPresenter;
import com.zalmevik.consumer.mvp.view.IProductCommentView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ClientCreditProductCommentListDtoIn;
import com.talvodor.pmall.dto.ClientCreditProductCommentListDtoOut;

/**
 * 商品评论
 */

public class ProductCommentPresenterImpl extends BasePresenterImpl implements ProductCommentPresenter {
    private IProductCommentView view;
    private static final String tag = ProductCommentPresenterImpl.class.getSimpleName();
    /**
     * Custom4Model also backs the product-details presenter; each presenter builds its own
     * instance from its view's activity.
     */
    private Custom4Model model;

    public ProductCommentPresenterImpl(IProductCommentView view) {
        this.view = view;
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void productComment(ClientCreditProductCommentListDtoIn in) throws AppException {
        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(in));
        // The subscriber is constructed with false as its second argument; both callbacks dismiss
        // the inherited waitdialog before touching the view.
        BaseSubscriber<BaseResponse<ClientCreditProductCommentListDtoOut>> subscriber = new BaseSubscriber<BaseResponse<ClientCreditProductCommentListDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(e));
                if ("1102".equals(e.code)) { //登录异常
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ClientCreditProductCommentListDtoOut> out) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(out));
                waitdialog.dismiss();
                view.productCommentView(out.data);
            }
        };
        _subscriptions.add(model.productComment(in).subscribe(subscriber));
    }
}
