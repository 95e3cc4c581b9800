/*
 * Reports shares to the server through the share-panel model, either a plain share count or one
 * for a given article. A successful response is only logged; the view is never called by either
 * method. Both share one error policy: code "1102" clears login info and posts message 4 to the
 * unlogin handler, and any other error shows the server's message only while App.showError is
 * true. Each call adds its subscription to the inherited _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.SharePanelModel;
import com.zalmevik.consumer.mvp.model.impl.SharePanelModelImpl;
import com.zalmevik.consumer.mvp.presenter.SharePanelPresenter;
import com.zalmevik.consumer.mvp.view.ISharePanelView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleShareDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;

public class SharePanelPresenterImpl extends BasePresenterImpl implements SharePanelPresenter {
    private static String tag = SharePanelPresenterImpl.class.getSimpleName();
    private ISharePanelView view;

    private SharePanelModel mSharePanelModel;

    public SharePanelPresenterImpl(ISharePanelView view) {
        this.view = view;
        mSharePanelModel = new SharePanelModelImpl(view.getActivity());
    }


    /**
     * 分享
     *
     * @throws AppException
     */
    @Override
    public void shareCount() throws AppException {
        // Uses the one-argument BaseSubscriber constructor, unlike the presenters here that pass
        // false as a second argument.
        BaseSubscriber mSubscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // App.showError is read when the error arrives, not when the request starts.
                    if (App.showError)
                        UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> entity) {
                LogUtil.e(tag, new Gson().toJson(entity));

            }
        };

        _subscriptions.add(mSharePanelModel._shareCount().subscribe(mSubscriber));
    }

    /**
     * 分享文章
     *
     * @param articleShareDtoIn
     * @throws AppException
     */
    @Override
    public void shareCountArticle(ArticleShareDtoIn articleShareDtoIn) throws AppException {
        // Same callbacks as shareCount, with an empty onCompleted added; only the model call and
        // its input differ.
        BaseSubscriber mSubscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // With App.showError false, a failure other than "1102" is only logged.
                    if (App.showError)
                        UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> entity) {
                LogUtil.e(tag, new Gson().toJson(entity));

            }

            @Override
            public void onCompleted() {
            }
        };
        // The article request object is passed to the model unchanged.
        _subscriptions.add(mSharePanelModel._shareCountArticle(articleShareDtoIn).subscribe(mSubscriber));
    }
}
