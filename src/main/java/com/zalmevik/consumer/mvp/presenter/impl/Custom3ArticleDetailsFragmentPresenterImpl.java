/*
 * Drives an article detail screen with three independent requests: loading the article, loading a
 * page of its comments and praising the article. Each method logs the request as JSON, subscribes
 * an anonymous BaseSubscriber to the matching Custom3Model call and adds the subscription to the
 * inherited _subscriptions. The results go to view.ArticleDetails, view.ArticleDetailsComment and
 * view.ArticleDetailsPraies. In all three, error code "1102" clears the stored login and posts
 * message 4 to the unlogin handler, but the handling of other errors differs per request.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom3Model;
import com.zalmevik.consumer.mvp.model.impl.Custom3ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom3ArticleDetailsFragmentPresenter;
import com.zalmevik.consumer.mvp.view.ICustom3ArticleDetailsFragmentView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleSystemAgreeDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentListDtoIn;
import com.talvodor.pmall.dto.ArticleSystemDtoIn;
import com.talvodor.pmall.dto.ArticleSystemDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public class Custom3ArticleDetailsFragmentPresenterImpl extends BasePresenterImpl implements Custom3ArticleDetailsFragmentPresenter {

    private static String tag = Custom3ArticleDetailsFragmentPresenterImpl.class.getSimpleName();
    private ICustom3ArticleDetailsFragmentView view;
    private Custom3Model model;

    public Custom3ArticleDetailsFragmentPresenterImpl(ICustom3ArticleDetailsFragmentView view) {
        this.view = view;
        model = new Custom3ModelImpl(view.getActivity());
    }

    @Override
    public void getArticleDetails(ArticleSystemDtoIn in) throws AppException {
        // A new Gson instance serializes the full request on every call, only for the error-level
        // log.
        LogUtil.e(tag, "文章详情in：" + new Gson().toJson(in));
        // getActivity() is called again inside the callbacks, so the view must still return its
        // activity when the response arrives.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ArticleSystemDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "文章详情onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // A failed detail load always ends the screen. After the optional 1102 logout, the
                // message is shown as a toast and the view's activity is finished, and this
                // happens for code 1102 too.
                if ("1102".equals(throwable.code)) {//过期处理
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);



                }
                UIHelper.ToastMessage(view.getActivity(), throwable.message);
                view.getActivity().finish();
            }

            @Override
            public void onNext(BaseResponse<ArticleSystemDtoOut> response) {
                LogUtil.e(tag, "文章详情out：" + new Gson().toJson(response));
                waitdialog.dismiss();
                view.ArticleDetails(response.data);
            }
        };
        _subscriptions.add(model.custom3_articledetiles(in).subscribe(subscriber));
    }


    /**
     * 评论查看
     *
     * @param in
     * @throws AppException
     */
    @Override
    public void getArticleDetailsCommentList(ArticleSystemCommentListDtoIn in) throws AppException {
        LogUtil.e(tag, "文章评论in：" + new Gson().toJson(in));
        // Unlike the other two requests, this subscriber is built with false, and its callbacks
        // never touch waitdialog.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ArticleSystemCommentDtoOut>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "文章评论onError：" + new Gson().toJson(throwable));
                // Comment-list errors other than 1102 are only logged, and the view receives no
                // callback for any error.
                if ("1102".equals(throwable.code)) {//过期处理
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);



                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<ArticleSystemCommentDtoOut>> response) {
                LogUtil.e(tag, "文章评论out：" + new Gson().toJson(response));
                // The page in response.data is handed to the view as received.
                view.ArticleDetailsComment(response.data);
            }
        };
        _subscriptions.add(model.custom3_article_detiles_comment(in).subscribe(subscriber));
    }


    /**
     * 点赞
     *
     * @param in
     * @throws AppException
     */
    @Override
    public void setArticleDetailsPraies(ArticleSystemAgreeDtoIn in) throws AppException {
        LogUtil.e(tag, "文章点赞in：" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "文章点赞onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // Apart from the 1102 logout, a failed praise only logs and dismisses the dialog.
                // ArticleDetailsPraies is reached only from onNext.
                if ("1102".equals(throwable.code)) {//过期处理
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);



                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag, "文章点赞out：" + new Gson().toJson(response));
                waitdialog.dismiss();
                view.ArticleDetailsPraies(response.data);
            }
        };
        _subscriptions.add(model.custom3_article_detiles_praies(in).subscribe(subscriber));
    }
}
