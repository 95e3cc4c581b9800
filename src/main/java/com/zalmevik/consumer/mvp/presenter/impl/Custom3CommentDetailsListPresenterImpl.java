/*
 * Requests a page of second-level comments for an article and hands it to an
 * ICustom3CommentDetailsView. The constructor creates a Custom3ModelImpl from the view's activity.
 * getCommentDetailsList logs the input and subscribes a BaseSubscriber to
 * model.custom3_article_detiles_comment_children. Success passes the whole PageDtoOut to
 * ChildrenCommentList. Errors only log and dismiss waitdialog, except code 1102, which also resets
 * login state. No error message is ever toasted here.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.Custom3Model;
import com.zalmevik.consumer.mvp.model.impl.Custom3ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom3CommentDetailsListPresenter;
import com.zalmevik.consumer.mvp.view.ICustom3CommentDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleSystemCommentChildrenDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentChildrenDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/***
 * @PAGEABLE： 文章二级评论实现接口
 */

public class Custom3CommentDetailsListPresenterImpl extends BasePresenterImpl implements Custom3CommentDetailsListPresenter {

    private static String tag = CouponPresenterImpl.class.getSimpleName();
    private Custom3Model model;
    private ICustom3CommentDetailsView view;


    /**
     * view.getActivity() is used immediately to build the model, so it must be available at
     * construction.
     */
    public Custom3CommentDetailsListPresenterImpl(ICustom3CommentDetailsView view) {
        this.view = view;
        model = new Custom3ModelImpl(view.getActivity());
    }

    @Override
    public void getCommentDetailsList(ArticleSystemCommentChildrenDtoIn in) throws AppException {
        LogUtil.e(tag, "文章二级评论in：" + new Gson().toJson(in));
        // The result is a BaseResponse around a PageDtoOut of ArticleSystemCommentChildrenDtoOut
        // items.
        BaseSubscriber<BaseResponse<PageDtoOut<ArticleSystemCommentChildrenDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ArticleSystemCommentChildrenDtoOut>>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "文章二级评论onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // Only code "1102" gets handling beyond logging: login info is cleared and message
                // 4 goes to the unlogin handler. Any other failure leaves the view unchanged and
                // shows no toast.
                if ("1102".equals(throwable.code))
                {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }
            @Override
            public void onNext(BaseResponse<PageDtoOut<ArticleSystemCommentChildrenDtoOut>> baseResponse) {
                LogUtil.e(tag, "文章二级评论out：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // The page object is passed as is, so the view receives the page wrapper rather
                // than just its content list.
                view.ChildrenCommentList(baseResponse.data);
            }
        };
        // The subscription is stored in the inherited _subscriptions.
        _subscriptions.add(model.custom3_article_detiles_comment_children(in).subscribe(subscriber));
    }
}
