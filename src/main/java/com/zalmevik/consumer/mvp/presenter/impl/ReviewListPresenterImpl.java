/*
 * Loads one page of comments and passes it to an IReviewListView. The constructor builds a
 * BeautifulSaidModel from the view's activity. reviewList logs the request as JSON, subscribes a
 * BaseSubscriber to the model's _reviewList observable, and stores the subscription in the
 * inherited _subscriptions. The response is handled only in the subscriber's callbacks: onNext
 * hands the page to the view, and onError either clears login state or shows a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.BeautifulSaidModel;
import com.zalmevik.consumer.mvp.model.impl.BeautfulSaidModelImpl;
import com.zalmevik.consumer.mvp.presenter.ReviewListPresenter;
import com.zalmevik.consumer.mvp.view.IReviewListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellPersonCommentPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellPersonCommentPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 评论列表
 */
public class ReviewListPresenterImpl extends BasePresenterImpl implements ReviewListPresenter{

    private static final String tag = ReviewListPresenterImpl.class.getSimpleName();

    private IReviewListView view;
    private BeautifulSaidModel model;

    public ReviewListPresenterImpl(IReviewListView view) {
        this.view = view;
        // The view must already return its activity when this runs, because the model is built
        // from it; a null view throws NullPointerException here.
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void reviewList(BeautifulTellPersonCommentPageDtoIn in) throws AppException {
        LogUtil.e(tag, "评论列表in：" +new Gson().toJson(in));
        BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellPersonCommentPageDtoOut>>> subscriber =
                new BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellPersonCommentPageDtoOut>>>(view.getActivity(),true) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        LogUtil.e(tag,"评论列表onError："+new Gson().toJson(throwable));
                        // The wait dialog is dismissed on both the error path and the success
                        // path, so it closes however the call ends.
                        waitdialog.dismiss();
                        // The constant comes first so a null code goes to the toast branch instead
                        // of throwing. Only the exact string "1102" clears the login info and
                        // sends message 4 to the handler from getUnLoginHandler.
                        if ("1102".equals(throwable.code)) {
                            App.getInstance().cleanLoginInfo();
                            App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                        }
                        else {
                            UIHelper.ToastMessage(view.getActivity(), throwable.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<PageDtoOut<BeautifulTellPersonCommentPageDtoOut>> beautifulTellPersonCommentPageDtoOutBaseResponse) {
                        LogUtil.e(tag,"评论列表out："+new Gson().toJson(beautifulTellPersonCommentPageDtoOutBaseResponse));
                        waitdialog.dismiss();
                        // data is forwarded as is, with no null check, so the view has to cope
                        // with a null page.
                        view.reviewList(beautifulTellPersonCommentPageDtoOutBaseResponse.data);
                    }
                };
        _subscriptions.add(model._reviewList(in).subscribe(subscriber));
    }
}
