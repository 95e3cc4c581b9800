/*
 * Sends a praise for an article comment and reports the result to the view.
 * setArticleDetailsCommentPraies logs the request as JSON and subscribes an anonymous
 * BaseSubscriber to model.custom3_article_detiles_comment_praies. It keeps the subscription in the
 * inherited _subscriptions. A successful BaseDtoOut goes to view.ArticleCommentPraies.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.Custom3Model;
import com.zalmevik.consumer.mvp.model.impl.Custom3ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom3ArticleCommentPraisePresenter;
import com.zalmevik.consumer.mvp.view.ICustom3ArticleCommentPraiseView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleSystemCommentAgreeDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * 文章评论点赞
 *
 */
public class Custom3ArticleCommentPraisePresenterImpl extends BasePresenterImpl implements Custom3ArticleCommentPraisePresenter {

    private static String tag = CouponPresenterImpl.class.getSimpleName();
    private ICustom3ArticleCommentPraiseView view;
    private Custom3Model model;


    public Custom3ArticleCommentPraisePresenterImpl(ICustom3ArticleCommentPraiseView view) {
        this.view = view;
        model = new Custom3ModelImpl(view.getActivity());
    }


    @Override
    public void setArticleDetailsCommentPraies(ArticleSystemCommentAgreeDtoIn in) throws AppException {
        LogUtil.e(tag, "文章评论点赞in：" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "文章评论点赞onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // Only code "1102" gets more than the log and the dialog dismissal: the login info
                // is cleared and message 4 is sent to the unlogin handler. Every other error shows
                // nothing to the user, and the view gets no callback.
                if ("1102".equals(throwable.code)) {//过期处理
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);



                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag, "文章评论点赞out：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // response.data reaches the view as is, with no null check on this side, and only
                // after the dialog has been dismissed.
                view.ArticleCommentPraies(response.data);
            }
        };
        _subscriptions.add(model.custom3_article_detiles_comment_praies(in).subscribe(subscriber));
    }
}
