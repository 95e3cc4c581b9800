/*
 * Loads a list of home-page article items and passes it to the view. The constructor binds a
 * Custom3Model to the view's activity. getHomeMutileList logs the input as JSON, then subscribes a
 * BaseSubscriber to the model's custom3_homemulti_list observable. The result comes back through
 * that subscriber: on success the paged data goes to view.getHomeMutileList, and on failure the
 * login state is reset or a toast is shown. The subscription is kept in the inherited
 * _subscriptions collection.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom3Model;
import com.zalmevik.consumer.mvp.model.impl.Custom3ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom3HomeMutilePresenter;
import com.zalmevik.consumer.mvp.view.ICustom3HomeMutileView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleSystemPageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * Description:3.0主页文章内容列表presenter 层实现
 */
public class Custom3HomeMutileImpl extends BasePresenterImpl implements Custom3HomeMutilePresenter{

    private static final String tag = Custom3HomeMutileImpl.class.getSimpleName();
    private ICustom3HomeMutileView view;
    private Custom3Model model;

    public Custom3HomeMutileImpl(ICustom3HomeMutileView view) {
        this.view = view;
        this.model = new Custom3ModelImpl(view.getActivity());
    }

    @Override
    public void getHomeMutileList(ArticleSystemPageDtoIn in) throws AppException {
        // The input is logged before subscribing, so it shows in the log even when the call fails.
        LogUtil.e(tag,"文章列表(入参)："+new Gson().toJson(in));
        // The subscriber is created with false, while several sibling presenters pass true; both
        // callbacks still call dismiss on the subscriber's waitdialog field.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<MultiltemEntityModel>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag,"文章列表(异常)："+new Gson().toJson(throwable));
                // 1102: not logged in
                if("1102".equals(throwable.code)){
                    // Code 1102 clears the saved login and posts message 4 to the un-login handler
                    // instead of showing a toast.
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<MultiltemEntityModel>> baseDtoOutBaseResponse) {
                LogUtil.e(tag,"文章列表(出参)："+new Gson().toJson(baseDtoOutBaseResponse));
                waitdialog.dismiss();
                // The PageDtoOut is handed over whole rather than unwrapped with getContent(), so
                // the view receives the wrapper and its item list together.
                view.getHomeMutileList(baseDtoOutBaseResponse.data);
            }
        };

        // Subscribing here starts the request, and the subscription is added to the shared
        // collection from the base class.
        _subscriptions.add(model.custom3_homemulti_list(in).subscribe(subscriber));
    }
}
