/*
 * Loads pages of GiftTaskReceiveDtoOut records through one model call, _getGiftCollectionRecords,
 * which both public methods share. GiftCollectionRecords shows the view's progress indicator for
 * its request and hides it in both callbacks. GiftCollectionRecordsPage sends the same request
 * with no indicator. Both pass the resulting PageDtoOut to the same view method,
 * GiftCollectionRecordsList, so the view receives first loads and later pages the same way. Error
 * code 1102 clears login info and sends message 4 to the unlogged handler; other failures are
 * shown as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.GiftCollectionRecordsModel;
import com.zalmevik.consumer.mvp.model.impl.GiftCollectionRecordsModeImpl;
import com.zalmevik.consumer.mvp.presenter.GiftCollectionRecordsPresenter;
import com.zalmevik.consumer.mvp.view.IGiftCollectionRecordsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.GiftTaskReceiveDtoIn;
import com.talvodor.pmall.dto.GiftTaskReceiveDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 我的礼品到领取记录
 */
public class GiftCollectionRecordsPresenterImpl extends BasePresenterImpl implements GiftCollectionRecordsPresenter {
    private IGiftCollectionRecordsView view;
    private GiftCollectionRecordsModel mGiftCollectionRecordsModel;
    private static String tag = GiftCollectionRecordsPresenterImpl.class.getSimpleName();

    public GiftCollectionRecordsPresenterImpl(IGiftCollectionRecordsView view) {
        this.view = view;
        // The model is built once from the view's activity and reused by both request methods.
        this.mGiftCollectionRecordsModel = new GiftCollectionRecordsModeImpl(view.getActivity());
    }

    @Override
    public void GiftCollectionRecords(GiftTaskReceiveDtoIn in) throws AppException {
        // The indicator is shown before subscribing so it covers the whole request; onError and
        // onNext hide it, while onCompleted does nothing.
        view.showProgress(true);
        BaseSubscriber<BaseResponse<PageDtoOut<GiftTaskReceiveDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<GiftTaskReceiveDtoOut>>>(view.getActivity()) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, throwable.toString());
                // The indicator is hidden before the 1102 branch, so it is cleared even when login
                // info is wiped.
                view.showProgress(false);
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<GiftTaskReceiveDtoOut>> data) {
                LogUtil.e(tag, new Gson().toJson(data));
                view.showProgress(false);
                // The view gets data.data only after the indicator is hidden.
                view.GiftCollectionRecordsList(data.data);

            }
        };

        _subscriptions.add(mGiftCollectionRecordsModel._getGiftCollectionRecords(in).subscribe(subscriber));
    }

    @Override
    public void GiftCollectionRecordsPage(GiftTaskReceiveDtoIn in) throws AppException {
        // There are no progress calls on this path, so a page request leaves the indicator as it
        // is.
        BaseSubscriber<BaseResponse<PageDtoOut<GiftTaskReceiveDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<GiftTaskReceiveDtoOut>>>(view.getActivity()) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, throwable.toString());
                // Same handling as the first-load path: a null code falls to the toast, and 1102
                // triggers the login reset.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<GiftTaskReceiveDtoOut>> data) {
                LogUtil.e(tag, new Gson().toJson(data));
                view.GiftCollectionRecordsList(data.data);

            }
        };

        // This goes through the same model method as GiftCollectionRecords; the two differ only in
        // the indicator handling above.
        _subscriptions.add(mGiftCollectionRecordsModel._getGiftCollectionRecords(in).subscribe(subscriber));
    }
}
