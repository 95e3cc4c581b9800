/*
 * Loads area lists from AreaListModel and passes their content lists to IAreaListView through
 * onAreaList. There are two overloads: one with no argument, and one that wraps a Long id in an
 * AreaDtoIn before calling the model. Each builds an inline BaseSubscriber, subscribes it to the
 * model's observable, and adds the subscription to the inherited _subscriptions so onDestroy
 * releases it. Only the no-argument overload shows toasts or reacts to session error codes.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.AreaListModel;
import com.zalmevik.consumer.mvp.model.impl.AreaListModelImpl;
import com.zalmevik.consumer.mvp.presenter.AreaListPresenter;
import com.zalmevik.consumer.mvp.view.IAreaListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AreaDtoIn;
import com.talvodor.pmall.dto.AreaDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

public class AreaListPresenterImpl
        extends BasePresenterImpl
        implements AreaListPresenter
{
    private static String tag = AreaListPresenterImpl.class.getSimpleName();

    private IAreaListView   view;
    private AreaListModel mAreaListModel;


    public AreaListPresenterImpl(IAreaListView view)
    {
        super();
        this.view = view;
        // Reading view.getActivity() here requires a non-null view.
        mAreaListModel = new AreaListModelImpl(view.getActivity());
    }

    // 获取地区列表
    @Override
    public void Province_areaList() throws AppException
    {
        BaseSubscriber subscriber =  new BaseSubscriber<BaseResponse<ListDtoOut<AreaDtoOut>>>(view.getActivity(),
                                                                                 true)
        {
            // Completion does nothing; the wait dialog is closed in onError and onNext instead.
            @Override
            public void onCompleted()
            {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                LogUtil.e(tag,
                          throwable.toString());
                waitdialog.dismiss();
                // The literal is the receiver of equals, so a null code falls to the generic
                // branch instead of throwing. Code "1102" calls cleanLoginInfo and sends empty
                // message 4 to the un-login handler; code "666" toasts the server's message; any
                // other code toasts a fixed failure text.
                if("1102".equals(throwable.code))
                {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else if("666".equals(throwable.code))
                {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }else
                {
                    UIHelper.ToastMessage(view.getActivity(),"请求失败！");
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<AreaDtoOut>> response)
            {
                LogUtil.e(tag,
                          new Gson().toJson(response));
                waitdialog.dismiss();
                // Unlike the id variant, this path does not check response.code. The data reaches
                // the view only when present.
                ListDtoOut<AreaDtoOut> areaList = response.data;
                if (areaList != null)
                {
                    view.onAreaList(areaList.getContent());
                }
            }
        };

        _subscriptions.add(mAreaListModel._getProvince_areaList()
                                    .subscribe(subscriber)
        );
    }


    // 按地区 id 获取地区列表
    @Override
    public void Province_areaList(Long id) throws AppException
    {
        // A fresh AreaDtoIn is built on each call, and a null id is set as it is.
        AreaDtoIn in = new AreaDtoIn();
        in.setId(id);
        BaseSubscriber subscriber =  new BaseSubscriber<BaseResponse<ListDtoOut<AreaDtoOut>>>(view.getActivity(),
                                                                                 true)
        {
            @Override
            public void onCompleted()
            {
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable)
            {
                LogUtil.e(tag,
                          throwable.toString());
                // Failures here only log and dismiss the dialog, so the view gets no callback and
                // the user sees no message.
                waitdialog.dismiss();
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<AreaDtoOut>> response)
            {
                LogUtil.e(tag,
                          new Gson().toJson(response));
                waitdialog.dismiss();
                // Only a reply whose code equals "000" reaches the view; any other code, null
                // included, is dropped after the dialog closes.
                if ("000".equals(response.code))
                {
                    ListDtoOut<AreaDtoOut> areaList = response.data;
                    view.onAreaList(areaList.getContent());
                }
            }
        };

        // The subscription is tracked so onDestroy unsubscribes it if the reply is still pending.
        _subscriptions.add(mAreaListModel._getProvince_areaList(in)
                                   .subscribe(subscriber));

    }
}
