/*
 * Fetches one page of all orders through DeftOfHandModel and hands that page to
 * IDeftOfHandAllListView. deftOfHandAllList logs the request as JSON and builds a BaseSubscriber
 * whose callbacks route the outcome. It then subscribes that subscriber to the model's observable
 * and stores the subscription in the inherited _subscriptions. An error with code "1102" clears
 * login info and sends message 4 to the unlogin handler; any other error is shown as a toast with
 * its message.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DeftOfHandModel;
import com.zalmevik.consumer.mvp.model.impl.DeftOfHandModelImpl;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandAllListPresenter;
import com.zalmevik.consumer.mvp.view.IDeftOfHandAllListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CustomerSeckillAllPageDtoOut;
import com.talvodor.pmall.dto.PageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 拼手快全部订单 Presenter实现层
 */
public class DeftOfHandAllListPresenterImpl extends BasePresenterImpl implements DeftOfHandAllListPresenter {

    private static final String tag = DeftOfHandAllListPresenterImpl.class.getSimpleName();
    private IDeftOfHandAllListView view;
    private DeftOfHandModel model;

    public DeftOfHandAllListPresenterImpl(IDeftOfHandAllListView myView) {
        this.view = myView;
        // The model is built from view.getActivity(), so the view passed in must already return
        // its activity when the presenter is constructed.
        this.model = new DeftOfHandModelImpl(view.getActivity());
    }

    /**
     * 拼手快全部订单
     *
     * @param vo
     * @throws AppException
     */
    @Override
    public void deftOfHandAllList(PageDtoIn vo) throws AppException {

        LogUtil.e(tag, "拼手快全部订单 in：" + new Gson().toJson(vo));
        // Built with false as the second argument, and neither callback here touches waitdialog.
        BaseSubscriber<BaseResponse<PageDtoOut<CustomerSeckillAllPageDtoOut>>> baseSubscriber = new BaseSubscriber<BaseResponse<PageDtoOut<CustomerSeckillAllPageDtoOut>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                LogUtil.e(tag, "拼手快全部订单 onError：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) { //未登录跳转登录界面
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<CustomerSeckillAllPageDtoOut>> response) {
                LogUtil.e(tag, "拼手快全部订单 out：" + new Gson().toJson(response));
                // response.data is forwarded as is, so the view receives exactly the page object
                // carried by the response, null included.
                view.deftOfHandAllList(response.data);
            }

        };
        // Subscribing is what starts the request, and the returned subscription is kept in
        // _subscriptions instead of being dropped.
        _subscriptions.add(model._deftOfHandAllList(vo).subscribe(baseSubscriber));
    }

}
