/*
 * Sends a praise request for either an article or a diary entry and reports the outcome to the
 * view, together with the list position that was tapped. getBeautifulGoZan calls
 * model.getBeautifulTellPraise, and praiseBeautyDiary calls model.praiseBeautyDiary. Both build
 * the same kind of BaseSubscriber and both end in view.getBeautifulGoZanView, so the view cannot
 * tell from the callback which of the two requests produced it. Each subscription is added to the
 * inherited _subscriptions collection.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.BeautifulSaidModel;
import com.zalmevik.consumer.mvp.model.impl.BeautfulSaidModelImpl;
import com.zalmevik.consumer.mvp.presenter.BeautifultGoZanPresenter;
import com.zalmevik.consumer.mvp.view.IBeautifulGoZanView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergePraiseDtoIn;
import com.talvodor.pmall.dto.BeautifulTellPraiseDtoIn;

/**
 * 点赞功能处理逻辑
 */

public class BeautifulTellPraisePresenterImpl extends BasePresenterImpl implements BeautifultGoZanPresenter {
    private static final String tag = BeautifulTellPraisePresenterImpl.class.getSimpleName();

    private IBeautifulGoZanView view;
    private BeautifulSaidModel model;

    public BeautifulTellPraisePresenterImpl(IBeautifulGoZanView view) {
        this.view = view;
        model = new BeautfulSaidModelImpl(view.getActivity());
    }

    @Override
    public void getBeautifulGoZan(BeautifulTellPraiseDtoIn beautifulTellPraiseDtoIn, final int position) throws AppException {
        LogUtil.e(tag, "点赞 in" + new Gson().toJson(beautifulTellPraiseDtoIn));
        BaseSubscriber s1 = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag, "点赞 onError：" + new Gson().toJson(e));
                // Code "1102" resets the login info and sends message 4 to the unlogin handler.
                // Other codes show e.message as a toast, and the position is not used on error.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), e.message);
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
                LogUtil.e(tag, "点赞 out：" + new Gson().toJson(baseDtoOutBaseResponse));
                waitdialog.dismiss();
                view.getBeautifulGoZanView(baseDtoOutBaseResponse.data, position);
            }
        };
        _subscriptions.add(model.getBeautifulTellPraise(beautifulTellPraiseDtoIn).subscribe(s1));
    }
    @Override
    public void praiseBeautyDiary(BeautifulConvergePraiseDtoIn beautifulConvergePraiseDtoIn,final int position) throws AppException {
        LogUtil.e(tag,"功能(入参)：" + new Gson().toJson(beautifulConvergePraiseDtoIn));
        BaseSubscriber s1 = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag,"功能(异常)：" + new Gson().toJson(e));
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else
                    UIHelper.ToastMessage(view.getActivity(), e.message);
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> beautifulConvergePraiseDtoOutBaseResponse) {
                LogUtil.e(tag,"功能(出参)：" + new Gson().toJson(beautifulConvergePraiseDtoOutBaseResponse));
                waitdialog.dismiss();
                // The position captured from the call is paired with the response data so the view
                // can update the right row. If several praises are in flight, each subscriber
                // keeps its own position.
                view.getBeautifulGoZanView(beautifulConvergePraiseDtoOutBaseResponse.data,position);
            }
        };
        _subscriptions.add(model.praiseBeautyDiary(beautifulConvergePraiseDtoIn).subscribe(s1));
    }
}
