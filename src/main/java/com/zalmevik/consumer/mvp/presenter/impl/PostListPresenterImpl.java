/*
 * Loads a paged list of posts, questions and diaries for IPostListView through BeautifulSaidModel.
 * postList logs the request DTO, subscribes a BaseSubscriber to the model's observable, and stores
 * the subscription in the inherited _subscriptions. The PageDtoOut from the response is handed to
 * view.postList. On error the wait dialog is dismissed first. Code "1102" then clears login info
 * and sends message 4 to the unlogin handler, and other codes are toasted.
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
import com.zalmevik.consumer.mvp.presenter.PostListPresenter;
import com.zalmevik.consumer.mvp.view.IPostListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellMyArticlePageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 贴子 问答 日记列表
 */

public class PostListPresenterImpl extends BasePresenterImpl implements PostListPresenter {
    private static final String tag = PostListPresenterImpl.class.getSimpleName();
    private IPostListView view;
    private BeautifulSaidModel model;

    public PostListPresenterImpl(IPostListView view) {
        this.view = view;
        // The model is created from the view's activity, so the view must be able to supply it at
        // construction time.
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void postList(BeautifulTellMyArticlePageDtoIn in) throws AppException {
        LogUtil.e(tag, "贴子，问答，日记in：" + new Gson().toJson(in));
        // Both callbacks dismiss waitdialog before touching the view, so the dialog closes whether
        // the request fails or succeeds.
        BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellArticlePageDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellArticlePageDtoOut>>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "贴子，问答，日记onError：" + new Gson().toJson(e));
                waitdialog.dismiss();
                if ("1102".equals(e.code)) {
                    //登录异常
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<BeautifulTellArticlePageDtoOut>> out) {
                LogUtil.e(tag, "贴子，问答，日记out：" + new Gson().toJson(out));
                waitdialog.dismiss();
                // The view gets the whole PageDtoOut from out.data; nothing is extracted or
                // filtered here.
                view.postList(out.data);
            }
        };
        _subscriptions.add(model._postList(in).subscribe(subscriber));
    }
}
