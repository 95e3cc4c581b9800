/*
 * Serves the turntable record screen with two independent requests through the Custom4 model: a
 * paged winning-record list and a goods QR code. Both methods follow the same path. Each logs its
 * input as JSON and builds a BaseSubscriber whose onNext closes the wait dialog and forwards
 * response.data to the view. It then subscribes that subscriber to the matching model observable
 * and keeps the subscription in the inherited _subscriptions. Both error handlers treat code 1102
 * as a login reset and show anything else as a toast. The two calls share only the view and model
 * fields, so nothing here ties them to a calling order.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom4Model;
import com.zalmevik.consumer.mvp.model.impl.Custom4ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom4TurntWincordPresenter;
import com.zalmevik.consumer.mvp.view.ICustom4TurntWincordView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.GoProbabilityPageDtoIn;
import com.talvodor.pmall.dto.GoProbabilityPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SetProbabilityCreateMessageDtoIn;
import com.talvodor.pmall.dto.SetProbabilityCreateMessageDtoOut;

public class Custom4TurntWincordPresenterImpl extends BasePresenterImpl implements Custom4TurntWincordPresenter {
    private static final String tag = Custom4TurntWincordPresenterImpl.class.getSimpleName();

    private ICustom4TurntWincordView view;
    private Custom4Model model;

    public Custom4TurntWincordPresenterImpl(ICustom4TurntWincordView iCustom4TurntWincordView) {
        view = iCustom4TurntWincordView;
        model = new Custom4ModelImpl(view.getActivity());
    }

    /**
     * Sends the page request to model.getTableWinningRecord. The result arrives as a PageDtoOut of
     * GoProbabilityPageDtoOut and goes to view.getTurntWinrecord.
     */
    @Override
    public void getTurntWincordList(GoProbabilityPageDtoIn dto) throws AppException {
        LogUtil.e(tag, "大转盘记录功能(入参)：" + new Gson().toJson(dto));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<GoProbabilityPageDtoOut>>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                // Code 1102 clears login info and posts empty message 4 to the unlogin handler.
                // Any other code, null included, shows the message as a toast.
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<GoProbabilityPageDtoOut>> Response) {
                LogUtil.e(tag, "中奖记录列表功能(出参)：" + new Gson().toJson(Response));
                waitdialog.dismiss();
                view.getTurntWinrecord(Response.data);

            }
        };
        _subscriptions.add(model.getTableWinningRecord(dto).subscribe(subscriber));
    }

    @Override
    public void getTurnGoodsQrcode(SetProbabilityCreateMessageDtoIn dto) throws AppException {
        LogUtil.e(tag, "实物二维码功能(入参)：" + new Gson().toJson(dto));
        // Unlike the list request, this subscriber is built with true as its second constructor
        // argument.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<SetProbabilityCreateMessageDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                // Same split as the list request: 1102 resets login state, every other code
                // becomes a toast.
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<SetProbabilityCreateMessageDtoOut> Response) {
                LogUtil.e(tag, "实物二维码功能(出参)：" + new Gson().toJson(Response));
                waitdialog.dismiss();
                view.getTurnGoodsQrcode(Response.data);
            }
        };

        // The subscription is kept in _subscriptions alongside the list request's, so both live in
        // the same inherited collection.
        _subscriptions.add(model.getTurnGoodsQrcode(dto).subscribe(subscriber));

    }
}
