/*
 * Runs two independent requests that share one view and one model built from the view's activity.
 * getCityList fetches an AreaCityListDtoOut for the view's cityList, and checkCity fetches a
 * CheckAreaCityDtoOut for checkCityVersion. Each call creates its own subscriber and adds its
 * subscription to the inherited _subscriptions. Nothing in this class orders the two calls
 * relative to each other, and neither of them shows an error to the user.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.CityModel;
import com.zalmevik.consumer.mvp.model.impl.CityModelImpl;
import com.zalmevik.consumer.mvp.presenter.CityPresenter;
import com.zalmevik.consumer.mvp.view.ICityView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AreaCityListDtoOut;
import com.talvodor.pmall.dto.CheckAreaCityDtoOut;

/**
 * 功能：城市列表
 */
public class CityPresenterImpl extends BasePresenterImpl implements CityPresenter
{
    private static String tag = CityPresenterImpl.class.getSimpleName();
    private ICityView   view;
    private CityModel   model;

    public CityPresenterImpl(ICityView view)
    {
        this.view = view;
        this.model = new CityModelImpl(view.getActivity());
    }

    @Override
    public void getCityList() throws AppException
    {
        // Built with the one-argument BaseSubscriber constructor; neither callback uses
        // waitdialog.
        BaseSubscriber<BaseResponse<AreaCityListDtoOut>> subscriber = new BaseSubscriber<BaseResponse<AreaCityListDtoOut>>(view.getActivity())
        {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                LogUtil.e(tag, new Gson().toJson(throwable));
                // Only code "1102" has an effect, clearing the login info and sending empty
                // message 4 to the unlogin handler. Every other error is only logged, and the view
                // is not told about it.
                if ("1102".equals(throwable.code))
                {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onNext(BaseResponse<AreaCityListDtoOut> area)
            {
                LogUtil.e(tag, new Gson().toJson(area));
                // The area list's data field is passed to cityList unchanged, with null included.
                view.cityList(area.data);
            }
        };
        _subscriptions.add(model._getCity().subscribe(subscriber));
    }

    @Override
    public void checkCity() throws AppException
    {
        BaseSubscriber<BaseResponse<CheckAreaCityDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CheckAreaCityDtoOut>>(view.getActivity())
        {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                LogUtil.e(tag, new Gson().toJson(throwable));
                // Error handling is the same as in getCityList: "1102" resets the login, and
                // anything else is only logged.
                if ("1102".equals(throwable.code))
                {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onNext(BaseResponse<CheckAreaCityDtoOut> area)
            {
                LogUtil.e(tag, new Gson().toJson(area));
                // The check result reaches checkCityVersion as is.
                view.checkCityVersion(area.data);
            }
        };
        _subscriptions.add(model._checkCity().subscribe(subscriber));
    }
}
