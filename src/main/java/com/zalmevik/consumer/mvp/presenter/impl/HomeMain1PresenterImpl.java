/*
 * Runs five independent server requests and hands each response's data field to a matching
 * IHomeMain1View callback: version check, advertisement spaces, an activity page, the skin-test
 * record and the reservation-online flag. Each request has its own model, and every model is built
 * from the view's activity. Every method follows one shape: build a BaseSubscriber bound to
 * view.getActivity(), subscribe it to the model's observable, and add the returned subscription to
 * the inherited _subscriptions. Error code "1102" always clears the stored login info and sends
 * message 4 to the app's unlogin handler, while handling of other codes differs per request. The
 * methods share no state and may be called in any order.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Active2Model;
import com.zalmevik.consumer.mvp.model.HomeMain1Model;
import com.zalmevik.consumer.mvp.model.JudgeIfOnlineModel;
import com.zalmevik.consumer.mvp.model.VersionUpdateModel;
import com.zalmevik.consumer.mvp.model.impl.Active2ModeImpl;
import com.zalmevik.consumer.mvp.model.impl.HomeMain1ModeImpl;
import com.zalmevik.consumer.mvp.model.impl.JudgeIfOnlineImpl;
import com.zalmevik.consumer.mvp.model.impl.VersionUpdateModelImpl;
import com.zalmevik.consumer.mvp.presenter.HomeMain1Presenter;
import com.zalmevik.consumer.mvp.view.IHomeMain1View;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.DeviceTypeDtoIn;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

public class HomeMain1PresenterImpl extends BasePresenterImpl implements HomeMain1Presenter {
    private VersionUpdateModel mVersionUpdateModel;
    private IHomeMain1View view;
    private HomeMain1Model mHomeMain1Model;
    private JudgeIfOnlineModel judgeIfOnlineModel;
    private Active2Model active2Model;
    private static  String tag = HomeMain1PresenterImpl.class.getSimpleName();
    /**
     * All four models receive view.getActivity() here, so the view must already return its
     * activity when the presenter is constructed. The same view is used again from every callback
     * below.
     */
    public HomeMain1PresenterImpl(IHomeMain1View view) {
        this.view = view;
        this.mHomeMain1Model = new HomeMain1ModeImpl(view.getActivity());
        this.mVersionUpdateModel = new VersionUpdateModelImpl(view.getActivity());
        this.judgeIfOnlineModel = new JudgeIfOnlineImpl(view.getActivity());
        this.active2Model = new Active2ModeImpl(view.getActivity());
    }

    /**
     * Logs the request as JSON before subscribing. Errors other than "1102" are only logged, so on
     * failure the view gets no callback and the user sees no toast. onCompleted is overridden to
     * do nothing.
     */
    @Override
    public void updateVersion(DeviceTypeDtoIn deviceTypeDtoIn) throws AppException {
        LogUtil.e(tag,"版本更新in：" + new Gson().toJson(deviceTypeDtoIn));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<DeviceTypeDtoOut>>(view.getActivity()){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,"版本更新onError：" + new Gson().toJson(e));
                // equals is called on the literal, so a null e.code simply falls through instead
                // of throwing. On a match the login info is cleared and message 4 is posted, and
                // the view is not told about the error.
                if("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onNext(BaseResponse<DeviceTypeDtoOut> baseResponse) {
                LogUtil.e(tag,"版本更新out：" + new Gson().toJson(baseResponse));
                // data is forwarded without a null check, so the view receives whatever the
                // response carried.
                view.UpdateVersion(baseResponse.data);
            }
        };
        // subscribe starts the request, and the returned subscription is kept in the inherited
        // _subscriptions, as in every method of this class.
        _subscriptions.add(this.mVersionUpdateModel._updateVersion(deviceTypeDtoIn).subscribe(subscriber));
    }

    /**
     * Loads advertisement spaces. Unlike updateVersion, an error other than "1102" both toasts the
     * server's e.message and calls view.showError(e), so the view also learns of the failure.
     */
    @Override
    public void getAdList(AdvertisementDtoIn advertisementDtoIn) throws AppException {
        LogUtil.e(tag,new Gson().toJson(advertisementDtoIn));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<AdvertisementSpaceDtoOut>>(view.getActivity()){
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,new Gson().toJson(e));
                if("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                    view.showError(e);
                }
            }
            @Override
            public void onNext(BaseResponse<AdvertisementSpaceDtoOut> baseResponse) {
                LogUtil.e(tag,new Gson().toJson(baseResponse));
                view.Ad_List(baseResponse.data);
            }
        };
        _subscriptions.add(mHomeMain1Model._getAdList(advertisementDtoIn).subscribe(subscriber));
    }

    /**
     * Loads a page of activity entries, and unlike the other methods it does not log its request.
     * Error handling matches getAdList. The whole PageDtoOut wrapper in data goes to
     * Active2RecommendList.
     */
    @Override
    public void getActive2List(Activity2ConsumerPageDtoIn activity2ConsumerPageDtoIn) throws AppException {
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<Activity2ConsumerPageDtoOut>>>(view.getActivity()){
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,new Gson().toJson(e));
                if("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else{
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                    view.showError(e);
                }
            }
            @Override
            public void onCompleted() {

            }
            @Override
            public void onNext(BaseResponse<PageDtoOut<Activity2ConsumerPageDtoOut>> baseResponse) {
                LogUtil.e(tag,new Gson().toJson(baseResponse));
                view.Active2RecommendList(baseResponse.data);
            }
        };
        _subscriptions.add(active2Model._getActive2List(activity2ConsumerPageDtoIn).subscribe(subscriber));
    }

    /**
     * The subscriber is built with the extra true argument, and both of its callbacks dismiss the
     * inherited waitdialog themselves.
     */
    @Override
    public void check_SkinTest() throws AppException {
        BaseSubscriber subscriber =new BaseSubscriber<BaseResponse<SkinTestRecordDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The dialog is dismissed first, so it closes on every error path, including the
                // "1102" branch. Other failures only toast and never call view.showError.
                waitdialog.dismiss();
                LogUtil.e(tag,"皮肤测试onError：" + new Gson().toJson(e));
                if("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }
            @Override
            public void onNext(BaseResponse<SkinTestRecordDtoOut> baseResponse) {
                LogUtil.e(tag,"皮肤测试out：" + new Gson().toJson(baseResponse));
                // The dialog is closed before the view callback runs, so Check_SkinTest sees it
                // already dismissed.
                waitdialog.dismiss();
                view.Check_SkinTest(baseResponse.data);
            }
        };
        _subscriptions.add(mHomeMain1Model._check_skintest().subscribe(subscriber));
    }

    /**
     * Same subscriber shape as check_SkinTest: waitdialog is dismissed in both callbacks, and
     * non-"1102" errors always toast. The ReservationOnLineFlagDtoOut in data goes to
     * judgeIfOnlineView.
     */
    @Override
    public void judgeIfOnline() throws AppException {
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ReservationOnLineFlagDtoOut>>(view.getActivity(),true){

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                waitdialog.dismiss();
                LogUtil.e(tag, new Gson().toJson(e));
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ReservationOnLineFlagDtoOut> folderCountResponse) {
                waitdialog.dismiss();
                LogUtil.e(tag, new Gson().toJson(folderCountResponse));
                view.judgeIfOnlineView(folderCountResponse.data);
            }
        };
        _subscriptions.add(judgeIfOnlineModel._judgeIfOnline().subscribe(subscriber));
    }
}
