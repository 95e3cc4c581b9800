/*
 * Requests start-page data through AppStartModel and hands the result to IAppStartView. The
 * constructor builds the model from the view's activity; appStartPage logs the request as JSON,
 * subscribes an inline BaseSubscriber to the model's observable, and adds the subscription to the
 * inherited _subscriptions so onDestroy can cancel it.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.AppStartModel;
import com.zalmevik.consumer.mvp.model.impl.AppStartModelImpl;
import com.zalmevik.consumer.mvp.presenter.AppStartPresenter;
import com.zalmevik.consumer.mvp.view.IAppStartView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.StartPageDtoIn;
import com.talvodor.pmall.dto.StartPageDtoOut;

import timber.log.Timber;

public class AppStartPresenterImpl
        extends BasePresenterImpl
        implements AppStartPresenter
{
    private static String tag = AppStartPresenterImpl.class.getSimpleName();

    private IAppStartView   view;
    private AppStartModel model;

    public AppStartPresenterImpl(IAppStartView view)
    {
        this.view = view;
        // The view must be non-null here, because its activity is read at once to build the model.
        model = new AppStartModelImpl(view.getActivity());
    }

    @Override
    public void appStartPage(StartPageDtoIn in) throws AppException
    {
        LogUtil.d("启动页---" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<StartPageDtoOut>>(view.getActivity(),
                                                                                  true)
        {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                Timber.d("启动页---" + new Gson().toJson(throwable));
                // Both callbacks dismiss the wait dialog before reporting, so it closes on failure
                // and on success alike; errors are only logged and passed on as showError, with no
                // branching on the error code.
                waitdialog.dismiss();
                view.showError();
            }

            @Override
            public void onNext(BaseResponse<StartPageDtoOut> response)
            {
                Timber.d("启动页---" + new Gson().toJson(response));
                waitdialog.dismiss();
                view.appStart(response.data);
            }
        };
        _subscriptions.add(model._getStartPager(in).subscribe(subscriber));
    }
}
