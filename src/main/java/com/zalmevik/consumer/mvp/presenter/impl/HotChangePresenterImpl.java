/*
 * Requests a list of ClientCrowdCreditProductListDtoOut items through HotChangeModel and passes
 * the list's content to IHotChangeView.hotChange. Its single method subscribes a BaseSubscriber
 * built with the extra true argument, whose callbacks dismiss the inherited waitdialog. The
 * subscription is added to the inherited _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.HotChangeModel;
import com.zalmevik.consumer.mvp.model.impl.HotChangeModelImpl;
import com.zalmevik.consumer.mvp.presenter.HotChangePresenter;
import com.zalmevik.consumer.mvp.view.IHotChangeView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

public class HotChangePresenterImpl extends BasePresenterImpl implements HotChangePresenter {
    private static final String tag = HotChangePresenterImpl.class.getSimpleName();
    private HotChangeModel model;
    private IHotChangeView view;

    public HotChangePresenterImpl(IHotChangeView view) {
        this.view = view;
        this.model = new HotChangeModelImpl(view.getActivity());
    }
    /**
     * The dialog is closed first on both paths. Error code "1102" clears login info and sends
     * message 4 to the unlogin handler, and any other error toasts e.message with no App.showError
     * check.
     */
    @Override
    public void hotChange() throws AppException {
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<ClientCrowdCreditProductListDtoOut>>>(view.getActivity(),true){

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag,"5.9.3热门兑换 onError：" + new Gson().toJson(e));
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }
            @Override
            public void onNext(BaseResponse<ListDtoOut<ClientCrowdCreditProductListDtoOut>> listDtoOutBaseResponse) {
                LogUtil.e(tag,"5.9.3热门兑换 out：" + new Gson().toJson(listDtoOutBaseResponse));
                waitdialog.dismiss();
                // The ListDtoOut is unwrapped before the hand-off, so the view receives only
                // getContent(). data must be non-null here, because getContent is called on it
                // directly.
                view.hotChange(listDtoOutBaseResponse.data.getContent());
            }
        };
        _subscriptions.add(model._hotChange().subscribe(subscriber));
    }
}
