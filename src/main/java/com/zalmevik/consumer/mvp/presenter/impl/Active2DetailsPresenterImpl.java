/*
 * Drives an IActive2DetailsView with two requests: active2Details fetches an activity's details
 * through Active2Model._active2Details, and active2GetNow claims coupons through _active2GetNow.
 * Each request builds a BaseSubscriber over the view's activity with the two-argument constructor
 * and logs its input and outcome as JSON. Both callbacks dismiss waitdialog, and the response data
 * goes to the matching view method. Subscriptions go into the inherited _subscriptions collection.
 * An error whose code is "1102" clears login info and signals the unlogin handler instead of
 * showing a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import android.view.WindowManager;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Active2Model;
import com.zalmevik.consumer.mvp.model.impl.Active2ModeImpl;
import com.zalmevik.consumer.mvp.presenter.Active2DetailsPresenter;
import com.zalmevik.consumer.mvp.view.IActive2DetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.Activity2ConsumerViewDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerViewDtoOut;
import com.talvodor.pmall.dto.ReceiveCouponsDtoIn;
import com.talvodor.pmall.dto.ReceiveCouponsListDtoOut;

public class Active2DetailsPresenterImpl extends BasePresenterImpl implements Active2DetailsPresenter {
    private static final String tag = Active2DetailsPresenterImpl.class.getSimpleName();

    private IActive2DetailsView view;
    private Active2Model model;

    public Active2DetailsPresenterImpl(IActive2DetailsView view) {
        this.view = view;
        // The model is created from view.getActivity() here, so the view must already return its
        // activity at construction time.
        this.model = new Active2ModeImpl(view.getActivity());
    }

    @Override
    public void active2Details(Activity2ConsumerViewDtoIn _in) throws AppException {
        LogUtil.e(tag, "活动2.0--活动详情in：" + new Gson().toJson(_in));

        BaseSubscriber<BaseResponse<Activity2ConsumerViewDtoOut>> _o = new BaseSubscriber<BaseResponse<Activity2ConsumerViewDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "活动2.0--活动详情onError：" + new Gson().toJson(e));
                this.waitdialog.dismiss();
                // Comparing from the constant keeps a null e.code from throwing; such an error
                // falls to the toast branch.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<Activity2ConsumerViewDtoOut> o) {
                LogUtil.e(tag, "活动2.0--活动详情out：" + new Gson().toJson(o));
                this.waitdialog.dismiss();
                // The dialog is dismissed before the view is updated, so the view callback runs
                // with no wait dialog showing.
                view.active2Details(o.data);
            }
        };

        _subscriptions.add(this.model._active2Details(_in).subscribe(_o));
    }

    @Override
    public void active2GetNow(ReceiveCouponsDtoIn _in) throws AppException {
        LogUtil.e(tag, "立即領取in：" + new Gson().toJson(_in));

        BaseSubscriber<BaseResponse<ReceiveCouponsListDtoOut>> _o = new BaseSubscriber<BaseResponse<ReceiveCouponsListDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "立即領取onError：" + new Gson().toJson(e));
                this.waitdialog.dismiss();
                // On any failure of the claim, FLAG_TRANSLUCENT_NAVIGATION is added to the window
                // before the code is inspected. The flag is therefore set on both the "1102" path
                // and the toast path, and nothing in this class clears it.
                view.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ReceiveCouponsListDtoOut> o) {
                LogUtil.e(tag, "立即領取out：" + new Gson().toJson(o));
                // On success a fixed toast is shown first. Then the dialog is dismissed and the
                // returned data is handed to view.active2GetNow. The toast appears even when
                // o.data is null.
                UIHelper.ToastMessage(view.getActivity(),"领取成功!");
                this.waitdialog.dismiss();
                view.active2GetNow(o.data);
            }
        };

        // Unlike active2Details, this request goes through _active2GetNow, and its result type is
        // ReceiveCouponsListDtoOut.
        _subscriptions.add(this.model._active2GetNow(_in).subscribe(_o));
    }
}
