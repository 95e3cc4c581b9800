/*
 * Fetches the rules content through DeftOfHandGuiZeModel and hands it to IDeftOfHandGuiZeView.
 * getDeftOfHandGuiZe takes no input, builds a BaseSubscriber with false, subscribes it to the
 * model's observable and keeps the subscription in the inherited _subscriptions. On error it
 * dismisses waitdialog first. It then either clears login info and signals the unlogin handler for
 * code "1102", or shows the message as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DeftOfHandGuiZeModel;
import com.zalmevik.consumer.mvp.model.impl.DeftOfHandGuiZeModeImpl;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandGuiZePresenter;
import com.zalmevik.consumer.mvp.view.IDeftOfHandGuiZeView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.GuizheDtoOut;

/**
 * 拼手快规则接口
 */

public class DeftOfHandGuiZePresenterImpl extends BasePresenterImpl implements DeftOfHandGuiZePresenter {

    private static final String tag = DeftOfHandGuiZePresenterImpl.class.getSimpleName();

    private IDeftOfHandGuiZeView view;
    private DeftOfHandGuiZeModel model;

    public DeftOfHandGuiZePresenterImpl(IDeftOfHandGuiZeView myView) {
        this.view = myView;
        // The model is built from view.getActivity(), so the view must return its activity when
        // the presenter is constructed.
        this.model = new DeftOfHandGuiZeModeImpl(view.getActivity());
    }

    /**
     * 拼手快规则接口
     *
     * @throws AppException
     */
    @Override
    public void getDeftOfHandGuiZe() throws AppException {

        BaseSubscriber<BaseResponse<GuizheDtoOut>> baseSubscriber = new BaseSubscriber<BaseResponse<GuizheDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // The log labels here match the share-page text, so entries from this request are
                // told apart by tag, not by label.
                LogUtil.e(tag, "拼手快分享页 onError：" + new Gson().toJson(responeThrowable));
                waitdialog.dismiss();
                if ("1102".equals(responeThrowable.code)) { //未登录跳转登录界面
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<GuizheDtoOut> response) {
                LogUtil.e(tag, "拼手快分享页 out：" + new Gson().toJson(response));
                // response.data is handed to the view unchanged, including when it is null.
                view.getDeftOfHandGuiZe(response.data);
            }

        };
        _subscriptions.add(model.getDeftOfHandGuiZe().subscribe(baseSubscriber));
    }

}
