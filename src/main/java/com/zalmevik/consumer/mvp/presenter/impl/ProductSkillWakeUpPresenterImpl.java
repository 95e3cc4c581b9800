/*
 * Sends a product wake-up request for a clock credit seckill item and hands the result to an
 * IProductSkillWakeUpView. The constructor builds a Custom4ModelImpl from the view's activity, so
 * the view must already have an activity when the presenter is created. productSkillWakeUp logs
 * the input as JSON, builds a BaseSubscriber with a false flag, and subscribes it to the model's
 * observable. The resulting subscription is kept in the inherited _subscriptions. On success the
 * response data goes to the view; on error the code either clears the login state or shows a
 * toast.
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
import com.zalmevik.consumer.mvp.presenter.ProductSkillWakeUpPresenter;
import com.zalmevik.consumer.mvp.view.IProductSkillWakeUpView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ClockCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.ClockCreditProductSecKillDtoOut;

public class ProductSkillWakeUpPresenterImpl extends BasePresenterImpl implements ProductSkillWakeUpPresenter {

    private static final String tag = ProductSkillWakeUpPresenterImpl.class.getSimpleName();

    private IProductSkillWakeUpView view;
    private Custom4Model model;

    public ProductSkillWakeUpPresenterImpl(IProductSkillWakeUpView view) {
        this.view = view;
        // The model is given only the activity, not the view, so results reach the view through
        // the subscriber's callbacks alone.
        model = new Custom4ModelImpl(view.getActivity());
    }

    @Override
    public void productSkillWakeUp(ClockCreditProductSecKillDtoIn dtoIn) throws AppException {

        LogUtil.e(tag, "功能(入参)：" + new Gson().toJson(dtoIn));

        BaseSubscriber<BaseResponse<ClockCreditProductSecKillDtoOut>> subscriber = new BaseSubscriber<BaseResponse<ClockCreditProductSecKillDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // The inherited waitdialog is closed first, so it closes even if the JSON logging
                // or the login handling below throws.
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {//token异常
                    // Login info is cleared before message 4 is posted, so by the time that
                    // message is handled the stored login state is already gone.
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // Any other code, including a null one, falls through here; comparing as
                    // "1102".equals(...) keeps a null code from throwing.
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ClockCreditProductSecKillDtoOut> t) {
                LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(t));
                waitdialog.dismiss();
                // t.data is passed on as it is, even if null; no other field of the response is
                // checked here.
                view.productSkillWakeUp(t.data);
            }
        };
        // subscribe starts the request; the subscription is added to _subscriptions rather than
        // dropped.
        _subscriptions.add(model.productWakeUp(dtoIn).subscribe(subscriber));
    }
}
