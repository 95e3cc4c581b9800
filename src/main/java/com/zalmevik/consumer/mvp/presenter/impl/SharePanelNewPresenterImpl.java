/*
 * Fetches share content for the given request and passes the response data to the view's
 * shareContent. The request is logged as JSON before subscribing and the response after it
 * arrives. Errors are only logged, so on failure the view receives nothing and no message is
 * shown. The subscription is stored in the inherited _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.ShareModel;
import com.zalmevik.consumer.mvp.model.impl.ShareModelImpl;
import com.zalmevik.consumer.mvp.presenter.SharePanelNewPresenter;
import com.zalmevik.consumer.mvp.view.ISharePanelNewView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ShareUtilsDtoIn;
import com.talvodor.pmall.dto.ShareUtilsDtoOut;

public class SharePanelNewPresenterImpl extends BasePresenterImpl implements SharePanelNewPresenter {
    private ISharePanelNewView view;
    private ShareModel model;
    private static final String tag = SharePanelNewPresenterImpl.class.getSimpleName();

    public SharePanelNewPresenterImpl(ISharePanelNewView view) {
        this.view = view;
        model = new ShareModelImpl(view.getActivity());
    }

    /**
     * 分享获取分享内容
     *
     * @param shareUtilsDtoIn
     * @throws AppException
     */
    @Override
    public void _shareContent(ShareUtilsDtoIn shareUtilsDtoIn) throws AppException {
        LogUtil.e(tag, "分享in：" + new Gson().toJson(shareUtilsDtoIn));
        // A fresh subscriber per call; only onError and onNext are overridden.
        BaseSubscriber mSubscriber = new BaseSubscriber<BaseResponse<ShareUtilsDtoOut>>(view.getActivity(), false) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "分享onError：" + new Gson().toJson(throwable));
            }

            @Override
            public void onNext(BaseResponse<ShareUtilsDtoOut> entity) {
                LogUtil.e(tag, "分享out：" + new Gson().toJson(entity));
                // Only the data field of the response is handed to the view.
                view.shareContent(entity.data);
            }
        };

        _subscriptions.add(model._shareContent(shareUtilsDtoIn).subscribe(mSubscriber));

    }
}
