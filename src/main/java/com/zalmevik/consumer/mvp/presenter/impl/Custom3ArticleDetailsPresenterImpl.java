/*
 * Sends a praise for an article and passes the result to the view. setArticleDetailsPraise logs
 * the request as JSON and subscribes an anonymous BaseSubscriber to
 * model.custom3_article_detiles_praies. It registers the subscription with the inherited
 * _subscriptions. The Custom3ModelImpl is built once, in the constructor, from the view's
 * activity.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.Custom3Model;
import com.zalmevik.consumer.mvp.model.impl.Custom3ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom3ArticleDetailsPresenter;
import com.zalmevik.consumer.mvp.view.ICustom3ArticleDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleSystemAgreeDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;

public class Custom3ArticleDetailsPresenterImpl extends BasePresenterImpl implements Custom3ArticleDetailsPresenter {

    private static String tag = CouponPresenterImpl.class.getSimpleName();
    private ICustom3ArticleDetailsView view;
    private Custom3Model model;


    public Custom3ArticleDetailsPresenterImpl(ICustom3ArticleDetailsView view) {
        this.view = view;
        model = new Custom3ModelImpl(view.getActivity());
    }


    /**
     * 点赞
     *
     * @param in
     * @throws AppException
     */
    @Override
    public void setArticleDetailsPraise(ArticleSystemAgreeDtoIn in) throws AppException {
        LogUtil.e(tag, "文章点赞in：" + new Gson().toJson(in));
        // The wait dialog is dismissed in both callbacks, so it closes however the request ends.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "文章点赞onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // For code 1102 the login is also cleared and message 4 is posted. No other error
                // reaches the user or the view.
                if ("1102".equals(throwable.code)) {//过期处理
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);



                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag, "文章点赞out：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // Only a successful response reaches ArticleDetailsPraies, with response.data
                // passed as is.
                view.ArticleDetailsPraies(response.data);
            }
        };
        _subscriptions.add(model.custom3_article_detiles_praies(in).subscribe(subscriber));
    }
}
