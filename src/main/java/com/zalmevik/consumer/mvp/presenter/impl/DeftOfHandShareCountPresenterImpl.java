/*
 * Reports sharing events to the server through DeftOfHandModel and returns the server's answers to
 * the view. Each of the four methods builds its own subscriber and registers the subscription in
 * the inherited _subscriptions; none depends on another having run first. In deftOfHandShareCount
 * and deftOfHandShareAddPoint, code "1102" clears login info and posts message 4 to the unlogin
 * handler, and any other error is toasted. getDeftOfHandWich and getDeftOfHandClickNumber only log
 * their errors, so the user sees nothing when they fail. Successful results go straight to the
 * view as response.data.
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
import com.zalmevik.consumer.mvp.presenter.DeftOfHandShareCountPresenter;
import com.zalmevik.consumer.mvp.view.IDeftOfHandShareCountView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.SecKill2ShareAddCreditDtoOut;
import com.talvodor.pmall.dto.ShareEarnDtoIn;
import com.talvodor.pmall.dto.SharePointDtoIn;
import com.talvodor.pmall.dto.SharedianJiDtoIn;

/**
 * 拼手快分享计数
 *
 */
public class DeftOfHandShareCountPresenterImpl extends BasePresenterImpl implements DeftOfHandShareCountPresenter {

    private static final String tag = DeftOfHandShareCountPresenterImpl.class.getSimpleName();

    /**
     * Created once from the view's activity; every request in this class goes through it.
     */
    private DeftOfHandModel model;
    private IDeftOfHandShareCountView view;

    public DeftOfHandShareCountPresenterImpl(IDeftOfHandShareCountView view) {
        this.view = view;
        this.model = new DeftOfHandModelImpl(view.getActivity());
    }

    @Override
    public void deftOfHandShareCount(SharePointDtoIn in) throws AppException {
        // Logged at debug level; the other methods here log their inputs with LogUtil.e.
        LogUtil.d(tag, "分享计数 in：" + new Gson().toJson(in));
        BaseSubscriber _subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "分享计数 onError：" + new Gson().toJson(throwable));

                // Only these first two methods react to "1102" by clearing login info and posting
                // message 4.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.d(tag, "分享计数 out：" + new Gson().toJson(response));

                view.deftOfHandShareCount(response.data);
            }
        };

        _subscriptions.add(model._deftOfHandShareCount(in).subscribe(_subscriber));
    }

    /**
     * Takes no input: model._deftOfHandShareAddPoint is called without arguments, and its result
     * is a SecKill2ShareAddCreditDtoOut rather than a BaseDtoOut.
     */
    @Override
    public void deftOfHandShareAddPoint() throws AppException {
        LogUtil.e(tag, "分享加分 in：");
        BaseSubscriber _subscriber = new BaseSubscriber<BaseResponse<SecKill2ShareAddCreditDtoOut>>(view.getActivity()) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "分享加分 onError：" + new Gson().toJson(throwable));

                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<SecKill2ShareAddCreditDtoOut> response) {
                LogUtil.e(tag, "分享加分 out：" + new Gson().toJson(response));

                // The credit result is handed over unchanged, including a null data field.
                view.deftOfHandShareAddPoint(response.data);
            }
        };

        _subscriptions.add(model._deftOfHandShareAddPoint().subscribe(_subscriber));
    }

    @Override
    public void getDeftOfHandWich(ShareEarnDtoIn in) throws AppException {
        // in is concatenated directly, so the log shows its toString output rather than JSON.
        LogUtil.e(tag, "分享顺序第一次和第二次 in："+in);
        BaseSubscriber _subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Errors are only logged: there is no toast, no login reset and no view callback,
                // so the view hears nothing when this request fails.
                LogUtil.e(tag, "分享顺序第一次和第二次 onError："+new Gson().toJson(throwable));
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag, "分享顺序第一次和第二次 out：" + new Gson().toJson(response));
                view.getDeftOfHandWich(response.data);
            }
        };
        _subscriptions.add(model.getDeftOfHandWich(in).subscribe(_subscriber));
    }

    /**
     * Sends the SharedianJiDtoIn through model.getDeftOfhandShareGif, and reports success through
     * view.getDeftOfHandWich with the BaseDtoOut data.
     */
    @Override
    public void getDeftOfHandClickNumber(SharedianJiDtoIn in) throws AppException {
        LogUtil.e(tag, "分享计量 in：");
        BaseSubscriber _subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity()) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // As in getDeftOfHandWich, failures are logged and otherwise ignored.
                LogUtil.e(tag, "分享计量 onError："+new Gson().toJson(throwable));
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag, "分享计量 out：" + new Gson().toJson(response));
                view.getDeftOfHandWich(response.data);
            }
        };
        // Like every method here, each call subscribes anew and adds another subscription to
        // _subscriptions.
        _subscriptions.add(model.getDeftOfhandShareGif(in).subscribe(_subscriber));
    }
}
