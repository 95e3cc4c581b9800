/*
 * Sends one active718Special request through an Active718Model and forwards the
 * Activity718ListDtoOut reply to an IActive718SpecialView. The method logs its input as JSON,
 * subscribes a BaseSubscriber on the view's activity to model._active718Special and adds the
 * subscription to the inherited _subscriptions. On success waitdialog is dismissed and
 * response.data goes to the view; on error the dialog is dismissed first, then login info is
 * cleared for code "1102" or the message is toasted otherwise.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Active718Model;
import com.zalmevik.consumer.mvp.model.impl.Active718ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Active718SpecialPresenter;
import com.zalmevik.consumer.mvp.view.IActive718SpecialView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.Activity718ListDtoIn;
import com.talvodor.pmall.dto.Activity718ListDtoOut;

/**
 * 718专题页、礼券、活动商品详情
 */

public class Active718SpecialPresenterImpl extends BasePresenterImpl implements Active718SpecialPresenter {

    private static final String tag = Active718SpecialPresenterImpl.class.getSimpleName();

    private IActive718SpecialView view;
    private Active718Model model;

    public Active718SpecialPresenterImpl(IActive718SpecialView iActive718SpecialView) {
        this.view = iActive718SpecialView;
        // The Active718ModelImpl is built from the view's activity, so the view must provide one
        // at construction time.
        this.model = new Active718ModelImpl(iActive718SpecialView.getActivity());
    }

    @Override
    public void active718Special(Activity718ListDtoIn specialIM) throws AppException {
        LogUtil.e(tag, "718专题页、礼券、活动商品详情 in：" + new Gson().toJson(specialIM));
        // This subscriber passes false as the second argument, unlike the other presenters here,
        // yet both callbacks still call waitdialog.dismiss.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<Activity718ListDtoOut>>(view.getActivity(), false) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable exception) {
                waitdialog.dismiss();
                LogUtil.e(tag, "718专题页、礼券、活动商品详情 onError：" + new Gson().toJson(exception));
                // A null code compares false here and ends in the toast branch.
                if ("1102".equals(exception.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), exception.message);
                }
            }

            @Override
            public void onNext(BaseResponse<Activity718ListDtoOut> response) {
                LogUtil.e(tag, "718专题页、礼券、活动商品详情 out：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // Only response.data reaches the view; the whole response is written to the log
                // just above.
                view.active718Special(response.data);
            }
        };
        _subscriptions.add(model._active718Special(specialIM).subscribe(subscriber));
    }
}
