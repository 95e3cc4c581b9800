/*
 * Loads a page of product comments for a CreditProductCommentDtoIn and passes the resulting
 * PageDtoOut of CreditProductCommentDtoOut to the view's getCommentList. getCommentList logs the
 * input, builds a subscriber with false as its second argument, subscribes it to
 * model.getCustom4CommentList and keeps the subscription in _subscriptions. Results arrive
 * asynchronously in onNext or onError. Each callback dismisses the waitdialog before acting. Code
 * "1102" resets login state through App, and other errors are shown as a toast.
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
import com.zalmevik.consumer.mvp.presenter.Custom4CommentListPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4CommentListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditProductCommentDtoIn;
import com.talvodor.pmall.dto.CreditProductCommentDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 获取评论列表
 */
public class Custom4CommentListPresenterImpl extends BasePresenterImpl implements Custom4CommentListPresenter {

    private static final String tag = Custom4CommentListPresenterImpl.class.getSimpleName();
    private Custom4Model model;
    private ICustom4CommentListView view;

    /**
     * The view is kept for the callbacks and also supplies the activity the model is built with.
     * Both must be available here.
     */
    public Custom4CommentListPresenterImpl(ICustom4CommentListView view) {
        this.view = view;
        this.model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void getCommentList(CreditProductCommentDtoIn creditProductCommentDtoIn) throws AppException {
        // Logging the request as JSON records which page and product were asked for before the
        // network call.
        LogUtil.e(tag,"评论功能(入参)：" +new Gson().toJson(creditProductCommentDtoIn));
        BaseSubscriber<BaseResponse<PageDtoOut<CreditProductCommentDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<CreditProductCommentDtoOut>>>(view.getActivity(),false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Dismissal comes first, so the dialog closes whichever error branch runs next.
                waitdialog.dismiss();
                LogUtil.e(tag,"功能(异常)：" +new Gson().toJson(throwable));
                // A 1102 error clears login info and sends message 4 to the unlogin handler. No
                // toast follows because of the else branch.
                if ("1102".equals(throwable.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    UIHelper.ToastMessage(view.getActivity(),throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<CreditProductCommentDtoOut>> creditProductCommentDtoOutPageDtoOutBaseResponse) {
                LogUtil.e(tag,"评论列表功能(出参)：" +new Gson().toJson(creditProductCommentDtoOutPageDtoOutBaseResponse));
                waitdialog.dismiss();
                // The whole page object in data goes to the view, which must handle a null value.
                view.getCommentList(creditProductCommentDtoOutPageDtoOutBaseResponse.data);
            }
        };
        // Each call subscribes a new request and adds it to _subscriptions. Repeated paging calls
        // therefore accumulate entries there.
        _subscriptions.add(model.getCustom4CommentList(creditProductCommentDtoIn).subscribe(subscriber));
    }
}
