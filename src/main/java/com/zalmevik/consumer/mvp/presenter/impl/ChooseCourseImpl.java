/*
 * Requests one page of ReservationConsumerListDtoOut entries for a caller-built
 * ReservationConsumerListDtoIn and shows it through an IOrderChooseCourse view. The constructor
 * stores the view and builds a ChooseCourseModelImpl from its activity. chooseCourse subscribes a
 * BaseSubscriber to the model's observable and adds the subscription to the inherited
 * _subscriptions. The resulting page goes to showListViewValue.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.ChooseCourseModel;
import com.zalmevik.consumer.mvp.model.impl.ChooseCourseModelImpl;
import com.zalmevik.consumer.mvp.presenter.ChooseCoursePresenter;
import com.zalmevik.consumer.mvp.view.IOrderChooseCourse;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerListDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerListDtoOut;

/**
 * 功能：选择美容项目业务实现
 */
public class ChooseCourseImpl extends BasePresenterImpl implements ChooseCoursePresenter
{
    private static String tag = ChooseCourseImpl.class.getSimpleName();
    private IOrderChooseCourse view;
    private ChooseCourseModel  model;

    public ChooseCourseImpl(IOrderChooseCourse view)
    {
        this.view = view;
        this.model = new ChooseCourseModelImpl(view.getActivity());
    }

    @Override
    public void chooseCourse(ReservationConsumerListDtoIn data) throws AppException
    {
        // Built with the one-argument BaseSubscriber constructor, and neither callback below calls
        // waitdialog.
        BaseSubscriber<BaseResponse<PageDtoOut<ReservationConsumerListDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ReservationConsumerListDtoOut>>>(view.getActivity())
        {
            @Override
            public void onNext(BaseResponse<PageDtoOut<ReservationConsumerListDtoOut>> data)
            {
                LogUtil.e(tag, new Gson().toJson(data));
                // The PageDtoOut goes to showListViewValue unchanged, with null data included.
                view.showListViewValue(data.data);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                LogUtil.e(tag, new Gson().toJson(throwable));
                // Code "1102" clears the login info and sends empty message 4 to the unlogin
                // handler. Other codes produce a toast only while App.showError is true; otherwise
                // they are only logged.
                if ("1102".equals(throwable.code))
                {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
                else
                {
                    if (App.showError)
                    {
                        UIHelper.ToastMessage(view.getActivity(), throwable.message);
                    }
                }
            }
        };
        // The caller's DTO goes straight to _getChooseCourse; this presenter neither logs nor
        // checks it before the request.
        _subscriptions.add(model._getChooseCourse(data).subscribe(subscriber));
    }
}
