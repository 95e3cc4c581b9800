/*
 * Issues four independent requests for a sharing page through DeftOfHandFenXiangYeModel and passes
 * each response's data to the matching IDeftOfHandFenXiangView method. Each public method builds
 * its own BaseSubscriber with false, subscribes it to the model's observable for that request and
 * adds the subscription to the inherited _subscriptions. The shown code shares no state between
 * the calls except the view and the model, and it imposes no order on them. Every onError logs the
 * error as JSON and dismisses waitdialog. The page and look-more handlers also react to "1102" and
 * toast other errors.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DeftOfHandFenXiangYeModel;
import com.zalmevik.consumer.mvp.model.impl.DeftOfHandFenXiangYeImpl;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandFenXiangYePresenter;
import com.zalmevik.consumer.mvp.view.IDeftOfHandFenXiangView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ButtonNumDtoIn;
import com.talvodor.pmall.dto.FirstViewDtoOut;
import com.talvodor.pmall.dto.SharedianJiDtoIn;

/**
 * 拼手快 分享页的中间界面的各种http请求
 */

public class DeftOfHandFenXiangYePresenterImpl extends BasePresenterImpl implements DeftOfHandFenXiangYePresenter {
    private static final String tag = DeftOfHandFenXiangYePresenterImpl.class.getSimpleName();
    private IDeftOfHandFenXiangView view;
    private DeftOfHandFenXiangYeModel model;
    public DeftOfHandFenXiangYePresenterImpl(IDeftOfHandFenXiangView myView) {
        this.view = myView;
        // The model is built from view.getActivity(), so the view must already return its activity
        // when the presenter is created.
        this.model = new DeftOfHandFenXiangYeImpl(view.getActivity());
    }

    /**
     * 拼手快分享页
     * @throws AppException
     */
    @Override
    public void getDeftOfHandFenXiangYe() throws AppException {

        // Nothing is logged before this request because it takes no input; only the outcome is
        // logged.
        BaseSubscriber<BaseResponse<FirstViewDtoOut>> baseSubscriber = new BaseSubscriber<BaseResponse<FirstViewDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                LogUtil.e(tag, "拼手快分享页 onError："+new Gson().toJson(responeThrowable));
                waitdialog.dismiss();
                // Code "1102" clears login info and sends message 4 to the unlogin handler. Every
                // other code shows its message as a toast.
                if ("1102".equals(responeThrowable.code)) { //未登录跳转登录界面
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<FirstViewDtoOut> response) {
                LogUtil.e(tag, "拼手快分享页 out："+new Gson().toJson(response));
                // response.data is forwarded unchanged, null included.
                view.getDeftOfHandFenXiang(response.data);
            }

        };
        _subscriptions.add(model.getDeftOfHandFenXiangYeModel().subscribe(baseSubscriber));
    }
    /**
     * 广告点击量接口
     * @throws AppException
     */
    @Override
    public void getDeftOfHandAdvertiseSum(ButtonNumDtoIn vo) throws AppException {

        // The vo argument goes straight to the model and, unlike in the other presenters, is not
        // logged on the way in.
        BaseSubscriber<BaseResponse<BaseDtoOut>> baseSubscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                LogUtil.e(tag, "广告点击量接口  onError："+new Gson().toJson(responeThrowable));
                // On failure the click-count request only logs and dismisses the dialog, so
                // neither the user nor the view learns of the error.
                waitdialog.dismiss();
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag, "广告点击量接口  out："+new Gson().toJson(response));
                // The view receives whatever BaseDtoOut the response holds.
                view.getDeftOfHandAdvertiseSum(response.data);
            }

        };
        _subscriptions.add(model.getDeftOfHandAdvertiseSum(vo).subscribe(baseSubscriber));
    }

    /**
     * 赚积分页面 （查看更多 ）
     * @throws AppException
     */
    @Override
    public void getDeftOfHandLookMore() throws AppException {

        // This request takes no input, and its error handling is the same as for the share page:
        // dismiss, then either the login redirect or a toast.
        BaseSubscriber<BaseResponse<BaseDtoOut>> baseSubscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                LogUtil.e(tag, "分享赚积分页面（查看更多） onError："+new Gson().toJson(responeThrowable));
                waitdialog.dismiss();
                if ("1102".equals(responeThrowable.code)) { //未登录跳转登录界面
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag, "分享赚积分页面（查看更多） out："+new Gson().toJson(response));
                view.getDeftOfHandLookMore(response.data);
            }

        };
        // model.getDeftOfHandLookMore takes no arguments, so every call asks for the same content.
        _subscriptions.add(model.getDeftOfHandLookMore().subscribe(baseSubscriber));
    }
    /**
     * 赚积分页面 中间的gif
     * @throws AppException
     */
    @Override
    public void getDeftOfHandShareGif(SharedianJiDtoIn in) throws AppException {
        // Like the click-count request, the gif request handles errors only by logging and
        // dismissing the dialog.
        BaseSubscriber<BaseResponse<BaseDtoOut>> baseSubscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), false) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                LogUtil.e(tag, "赚积分页面中间的gif onError："+new Gson().toJson(responeThrowable));
                waitdialog.dismiss();
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag, "分享赚积分页面 out："+new Gson().toJson(response));
                // The BaseDtoOut in response.data goes to the view without checks.
                view.getDeftOfHandShareGif(response.data);
            }

        };
        // The SharedianJiDtoIn argument is passed to the model as given.
        _subscriptions.add(model.getDeftOfhandShareGif(in).subscribe(baseSubscriber));
    }
}
