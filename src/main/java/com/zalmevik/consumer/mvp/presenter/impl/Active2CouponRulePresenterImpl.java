/*
 * Calls the Active2 model's no-argument _active2CouponRule request and passes the
 * CouponUseRuleDtoOut from the reply to the view. No progress indicator is shown. On error, code
 * 1102 clears the stored login and posts message 4 to the handler from getUnLoginHandler, while
 * any other code shows the error message as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Active2Model;
import com.zalmevik.consumer.mvp.model.impl.Active2ModeImpl;
import com.zalmevik.consumer.mvp.presenter.Active2CouponRulePresenter;
import com.zalmevik.consumer.mvp.view.IActive2CouponRuleView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CouponUseRuleDtoOut;

public class Active2CouponRulePresenterImpl extends BasePresenterImpl implements Active2CouponRulePresenter {
    /**
     * Public, unlike the tags of the sibling presenters, and used here only as the log tag.
     */
    public final static String tag= Active2CouponRulePresenterImpl.class.getSimpleName();
    private IActive2CouponRuleView view;
    private Active2Model model;

    public Active2CouponRulePresenterImpl(IActive2CouponRuleView view) {
        this.view = view;
        model = new Active2ModeImpl(view.getActivity());
    }

    @Override
    public void active2CouponRule() throws AppException {
        BaseSubscriber<BaseResponse<CouponUseRuleDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CouponUseRuleDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag,"礼券使用规则onError："+new Gson().toJson(throwable));
                // The 1102 branch skips the toast, so the user sees only what the handler does
                // with message 4.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CouponUseRuleDtoOut> couponUseRuleDtoOutBaseResponse) {
                LogUtil.e(tag,"礼券使用规则out："+new Gson().toJson(couponUseRuleDtoOutBaseResponse));
                view.active2CouponRule(couponUseRuleDtoOutBaseResponse.data);
            }
        };
        // The call takes no DTO, so each invocation repeats the same request, and the subscription
        // joins the inherited _subscriptions collection.
        _subscriptions.add(model._active2CouponRule()
        .subscribe(subscriber));
    }
}
