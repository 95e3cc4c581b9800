/*
 * Presenter that sends one ShareRecordDtoIn through DefaultShareStatisticalModel and hands the
 * returned BaseDtoOut to IDefaultShareStatisticsView. The input is logged, then subscribed with a
 * BaseSubscriber built with false as its second argument, and the subscription is kept in the
 * inherited _subscriptions. No progress indicator or wait dialog is touched here. An error code of
 * "1102" clears the login and sends empty message 4 to App's unlogin handler, and any other error
 * is toasted.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DefaultShareStatisticalModel;
import com.zalmevik.consumer.mvp.model.impl.DefaultShareStatisticalModelImpl;
import com.zalmevik.consumer.mvp.presenter.DefaultShareStatisticalPresenter;
import com.zalmevik.consumer.mvp.view.IDefaultShareStatisticsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ShareRecordDtoIn;

/**
 * desc   : p层接口的实现
 */
public class DefaultShareStatisticalPresenterImpl extends BasePresenterImpl implements DefaultShareStatisticalPresenter {
    private static final String tag = DefaultShareStatisticalPresenterImpl.class.getSimpleName();
    private IDefaultShareStatisticsView view;
    private DefaultShareStatisticalModel model;

    public DefaultShareStatisticalPresenterImpl(IDefaultShareStatisticsView view) {
        this.view = view;
        // The model is built from view.getActivity(), so the view must return its activity before
        // this constructor runs.
        this.model = new DefaultShareStatisticalModelImpl(view.getActivity());
    }

    @Override
    public void defaultsharestatistical(ShareRecordDtoIn in) throws AppException {
        LogUtil.d(new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(),
                false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseResponse) {
                LogUtil.d(new Gson().toJson(baseResponse));
                // Only the data field reaches the view, passed on even when it is null.
                view.defaultShareStatistics(baseResponse.data);
            }
        };
        // The share record goes to the model unchecked, and each call adds a separate subscription
        // to _subscriptions.
        _subscriptions.add(model._defaultShareStatistics(in).subscribe(subscriber));

    }
}
