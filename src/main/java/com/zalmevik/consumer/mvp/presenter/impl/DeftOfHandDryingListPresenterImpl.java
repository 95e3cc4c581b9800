/*
 * Loads one page of the seckill drying list through DeftOfHandModel and delivers it to
 * IDeftOfHandDryingListView. The BaseSubscriber is built with true. Both of its callbacks dismiss
 * waitdialog first, so the dialog is closed whether the request succeeds or fails. An error with
 * code "1102" clears login info and signals the unlogin handler, and other errors are toasted.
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
import com.zalmevik.consumer.mvp.presenter.DeftOfHandDryingListPresenter;
import com.zalmevik.consumer.mvp.view.IDeftOfHandDryingListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CustomerSeckillDryingPageDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillDryingPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 秒杀拼手快_晒单分页列表 Presenter实现层
 */
public class DeftOfHandDryingListPresenterImpl extends BasePresenterImpl implements DeftOfHandDryingListPresenter {

    private static final String tag = DeftOfHandDryingListPresenterImpl.class.getSimpleName();
    private IDeftOfHandDryingListView view;
    private DeftOfHandModel model;

    public DeftOfHandDryingListPresenterImpl(IDeftOfHandDryingListView myView) {
        this.view = myView;
        // A separate DeftOfHandModelImpl instance is built from the view's activity, so the view
        // must provide one at construction.
        this.model = new DeftOfHandModelImpl(view.getActivity());
    }

    /**
     * 秒杀拼手快_晒单分页列表
     *
     * @param vo
     * @throws AppException
     */
    @Override
    public void deftOfHandDryingList(CustomerSeckillDryingPageDtoIn vo) throws AppException {

        LogUtil.e(tag, "拼手快晒单 in：" + new Gson().toJson(vo));
        BaseSubscriber<BaseResponse<PageDtoOut<CustomerSeckillDryingPageDtoOut>>> baseSubscriber = new BaseSubscriber<BaseResponse<PageDtoOut<CustomerSeckillDryingPageDtoOut>>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                LogUtil.e(tag, "拼手快晒单 onError：" + new Gson().toJson(responeThrowable));
                // The dialog is dismissed before branching, so it is closed on both the
                // login-redirect path and the toast path.
                waitdialog.dismiss();
                if ("1102".equals(responeThrowable.code)) { //未登录跳转登录界面
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<CustomerSeckillDryingPageDtoOut>> response) {
                LogUtil.e(tag, "拼手快晒单 out：" + new Gson().toJson(response));
                // The dialog is dismissed before the view callback, so it is already gone when the
                // view receives the page.
                waitdialog.dismiss();
                view.deftOfHandDryingList(response.data);
            }

        };
        // The request starts at subscribe, and the subscription is stored in the inherited
        // _subscriptions.
        _subscriptions.add(model._deftOfHandDryingList(vo).subscribe(baseSubscriber));
    }

}
