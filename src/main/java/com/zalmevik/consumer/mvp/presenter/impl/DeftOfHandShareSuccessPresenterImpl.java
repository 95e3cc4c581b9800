/*
 * Sends a seckill share-success request through the model and hands the server's reply to the
 * view. The constructor builds the model from view.getActivity(), so the view must already return
 * its activity at that point. deftOfHandShareSuccess logs the input as JSON, subscribes a
 * BaseSubscriber to the model's observable, and stores the resulting subscription in
 * _subscriptions, which it inherits from BasePresenterImpl.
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
import com.zalmevik.consumer.mvp.presenter.DeftOfHandShareSuccessPresenter;
import com.zalmevik.consumer.mvp.view.IDeftOfHandShareSuccessView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillShareSuccessDtoIn;

public class DeftOfHandShareSuccessPresenterImpl extends BasePresenterImpl implements DeftOfHandShareSuccessPresenter {
    private IDeftOfHandShareSuccessView view;
    private DeftOfHandModel model;
    private static final String tag=DeftOfHandShareSuccessPresenterImpl.class.getSimpleName();

    public DeftOfHandShareSuccessPresenterImpl(IDeftOfHandShareSuccessView view) {
        this.view = view;
        model=new DeftOfHandModelImpl(view.getActivity());
    }

    @Override
    public void deftOfHandShareSuccess(CustomerSeckillShareSuccessDtoIn in) throws AppException {
        LogUtil.d(tag,"分享成功 in："+new Gson().toJson(in));
        // This subscriber uses the one-argument BaseSubscriber constructor, and unlike every other
        // subscriber in these presenters, neither of its callbacks touches waitdialog.
        BaseSubscriber<BaseResponse<BaseDtoOut>> b=new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()){
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,"分享成功 onError："+new Gson().toJson(e));
                // The constant is on the left, so a null e.code takes the toast branch instead of
                // throwing. For code 1102, login info is cleared before message 4 is sent to the
                // unlogin handler.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                LogUtil.d(tag,"分享成功 out："+new Gson().toJson(baseDtoOutBaseResponse));
                // The view gets only the data field of the reply, not the BaseResponse wrapper.
                view.deftOfHandShareSuccess(baseDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(model._deftOfHandShareSuccess(in).subscribe(b));
    }
}
