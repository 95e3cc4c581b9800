/*
 * Fetches topic details and hands them to ISkinWIkiDetails2View. getSkinWIkiDetails2 logs the
 * request as JSON, builds a subscriber tied to the view's activity, subscribes it to the model's
 * observable and keeps the result in the inherited _subscriptions. On success the wait dialog held
 * by BaseSubscriber is dismissed and the response data goes to the view. On failure the dialog is
 * also dismissed, and the error either clears the stored login (code "1102") or is shown as a
 * toast.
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
import com.zalmevik.consumer.mvp.presenter.SkinWikiDetails2Presenter;
import com.zalmevik.consumer.mvp.view.ISkinWIkiDetails2View;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.TopicDetailsDtoIn;
import com.talvodor.pmall.dto.TopicDetailsDtoOut;

public class SkinWikiDetails2PresenterImpl extends BasePresenterImpl implements SkinWikiDetails2Presenter {
    private static final String tag = SkinWikiDetails2PresenterImpl.class.getSimpleName();
    private BeautifulSaidModel model;
    private ISkinWIkiDetails2View view;

    public SkinWikiDetails2PresenterImpl(ISkinWIkiDetails2View view) {
        this.view = view;
        // The model is built from the view's activity, so the view must already return a usable
        // activity when the presenter is constructed.
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void getSkinWIkiDetails2(TopicDetailsDtoIn topicDetailsDtoIn) throws AppException {
        LogUtil.e(tag, "功能(入参)：新专题" + new Gson().toJson(topicDetailsDtoIn));
        BaseSubscriber<BaseResponse<TopicDetailsDtoOut>> subscriber = new BaseSubscriber<BaseResponse<TopicDetailsDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：新专题" + new Gson().toJson(e));
                // With the literal first, a null e.code gives false and falls through to the toast
                // instead of throwing.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // Every code other than "1102" shows the server message as it arrives, with no
                    // extra filtering.
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<TopicDetailsDtoOut> topicDetailsDtoOut) {
                LogUtil.e(tag, "功能(出参)：新专题" + new Gson().toJson(topicDetailsDtoOut));
                waitdialog.dismiss();
                // Only the data field of the wrapper reaches the view, passed on as received.
                view.getSkinWikiDetails2(topicDetailsDtoOut.data);
            }
        };
        // The subscription is kept in the base presenter's _subscriptions rather than dropped, so
        // the base class holds every request this presenter starts.
        _subscriptions.add(model
                .getSkinWikiDetails2(topicDetailsDtoIn)
                .subscribe(subscriber)
        );
    }

}
