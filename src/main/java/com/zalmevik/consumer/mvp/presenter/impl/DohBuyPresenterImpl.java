/*
 * Sends a seckill buy-now request through the model and passes the returned
 * CustomerSeckillBuyNowDtoOut to the view's goBuy. The constructor creates the model from
 * view.getActivity(). goBuy logs the input, subscribes a BaseSubscriber built with true to
 * model.goBuy(in), and stores the subscription in the inherited _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DohModel;
import com.zalmevik.consumer.mvp.model.impl.DohModelImpl;
import com.zalmevik.consumer.mvp.presenter.DohBuyPresenter;
import com.zalmevik.consumer.mvp.view.DohBuyView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CustomerSeckillBuyNowDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillBuyNowDtoOut;

public class DohBuyPresenterImpl extends BasePresenterImpl implements DohBuyPresenter{
    private DohBuyView view;
    private DohModel model;
    private static final String tag=DohBuyPresenterImpl.class.getSimpleName();

    public DohBuyPresenterImpl(DohBuyView view) {
        this.view = view;
        model=new DohModelImpl(view.getActivity());
    }

    @Override
    public void goBuy(CustomerSeckillBuyNowDtoIn in) throws AppException {
        LogUtil.e(tag,"商品详情 in："+new Gson().toJson(in));
        BaseSubscriber<BaseResponse<CustomerSeckillBuyNowDtoOut>> b=new BaseSubscriber<BaseResponse<CustomerSeckillBuyNowDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,"商品详情 onError："+new Gson().toJson(e));
                // The dialog is dismissed before the branch, so it closes whether the error ends
                // in a logout on code 1102 or in a toast.
                waitdialog.dismiss();
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CustomerSeckillBuyNowDtoOut> baseResponse) {
                LogUtil.e(tag,"商品详情 out："+new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // Only data reaches the view, so any other fields of the BaseResponse are dropped
                // here.
                view.goBuy(baseResponse.data);
            }
        };
        // Each goBuy call subscribes a new subscriber, so repeated calls start repeated requests.
        _subscriptions.add(model.goBuy(in).subscribe(b));
    }
}
