/*
 * Fetches pages of ArticleDtoOut from a BeautyModel and delivers each page's data to
 * IBeautyView.BeautyList. BeautyList shows the view's progress indicator around the request and
 * hides it on either outcome. BeautyListPage shows no progress and drops any call made within 5000
 * ms of the last accepted one, using the lastPageTime field. Because both methods use the same
 * view callback, the view receives first pages and later pages through BeautyList alike.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.BeautyModel;
import com.zalmevik.consumer.mvp.model.impl.BeautyModelImpl;
import com.zalmevik.consumer.mvp.presenter.BeautyPresenter;
import com.zalmevik.consumer.mvp.view.IBeautyView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleDtoOut;
import com.talvodor.pmall.dto.PageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.concurrent.TimeUnit;

public class BeautyPresenterImpl extends BasePresenterImpl implements BeautyPresenter {
    private static String tag = BeautyPresenterImpl.class.getSimpleName();
    private IBeautyView view;

    private BeautyModel model;

    /**
     * Wall-clock milliseconds of the last accepted BeautyListPage call. It starts at 0, so the
     * first call always passes the gate.
     */
    private long lastPageTime;

    public BeautyPresenterImpl(IBeautyView view) {
        this.view = view;
        model = new BeautyModelImpl(view.getActivity());
    }

    @Override
    public void BeautyList(PageDtoIn dto) throws AppException {
        LogUtil.e(tag, new Gson().toJson(dto));

        // Progress is turned on before subscribing. Both onError and onNext turn it off again.
        view.showProgress(true);
        BaseSubscriber<BaseResponse<PageDtoOut<ArticleDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ArticleDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, e.toString());
                view.showProgress(false);
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else if ("666".equals(e.code)) {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), "请求失败！");
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<ArticleDtoOut>> beautyDto) {
                LogUtil.e(tag, new Gson().toJson(beautyDto));
                view.showProgress(false);
                view.BeautyList(beautyDto.data);
            }

            // onCompleted is overridden with an empty body, so completion adds no behaviour of its
            // own here.
            @Override
            public void onCompleted() {

            }
        };

        _subscriptions.add(model._getBeauty(dto)
                .subscribe(subscriber));


    }

    @Override
    public void BeautyListPage(PageDtoIn dto) throws AppException {


        // The subscriber is built before the time check. When the call is then dropped, it is
        // never subscribed.
        BaseSubscriber<BaseResponse<PageDtoOut<ArticleDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ArticleDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, e.toString());
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);

                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<ArticleDtoOut>> beautyDto) {
                LogUtil.e(tag, new Gson().toJson(beautyDto));
                view.BeautyList(beautyDto.data);
            }

            @Override
            public void onCompleted() {

            }
        };

        // 5 秒内只取首个结果，避免重复翻页
        long now = System.currentTimeMillis();
        // Example: if a call was accepted at 10000, a call at 13000 gives 3000 < 5000 and returns,
        // while a call at 15000 gives 5000 and is accepted. The timestamp is set before the
        // request finishes, so a failed page still blocks retries for 5 seconds.
        if (now - lastPageTime < 5000L) {
            return;
        }
        lastPageTime = now;
        _subscriptions.add(model._getBeauty(dto)
                .throttleFirst(5000L, TimeUnit.MILLISECONDS)
                .subscribe(subscriber));
    }
}
