/*
 * Serves a store-list screen. Two methods send a ShopListHereDtoIn to the same HomeMain2Model
 * shop-list request, and a third asks JudgeIfOnlineModel for the reservation-online flag. ShopList
 * turns the view's progress indicator on and off around its request. ShopListPage leaves progress
 * alone and reports every failure through view.showError. Both deliver the returned page to
 * view.StoreList. Each subscription is added to the inherited _subscriptions, and error code
 * "1102" always clears login info and sends message 4 to the unlogin handler.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.HomeMain2Model;
import com.zalmevik.consumer.mvp.model.JudgeIfOnlineModel;
import com.zalmevik.consumer.mvp.model.impl.HomeMain2ModeImpl;
import com.zalmevik.consumer.mvp.model.impl.JudgeIfOnlineImpl;
import com.zalmevik.consumer.mvp.presenter.HomeMain2Presenter;
import com.zalmevik.consumer.mvp.view.IHomeMain2View;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoOut;

public class HomeMain2PresenterImpl extends BasePresenterImpl implements HomeMain2Presenter {
    private HomeMain2Model mHomeMain2Model;
    private IHomeMain2View view;
    private JudgeIfOnlineModel judgeIfOnlineModel;
    private static  String tag = HomeMain2PresenterImpl.class.getSimpleName();
    public HomeMain2PresenterImpl(IHomeMain2View view) {
        this.view = view;
        this.mHomeMain2Model = new HomeMain2ModeImpl(view.getActivity());
        this.judgeIfOnlineModel = new JudgeIfOnlineImpl(view.getActivity());
    }

    /**
     * Progress is switched on before subscribing and off in both onNext and onError, so the
     * indicator clears on success and on failure alike. Errors are logged with e.toString() rather
     * than as JSON, and they are toasted but never passed to showError.
     */
    @Override
    public void ShopList(ShopListHereDtoIn shopListHereDtoIn) throws AppException{
        view.showProgress(true);
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ShopListHereDtoOut>>>(view.getActivity()){
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,e.toString());
                view.showProgress(false);
                if("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<ShopListHereDtoOut>> baseResponse) {
                LogUtil.e(tag,new Gson().toJson(baseResponse));
                view.showProgress(false);
                view.StoreList(baseResponse.data);
            }
        };
        _subscriptions.add(mHomeMain2Model._getShopList(shopListHereDtoIn).subscribe(subscriber));
    }

    /**
     * Sends the same request as ShopList but never touches the progress indicator. Every failure
     * ends in view.showError after the code-specific toast.
     */
    @Override
    public void ShopListPage(ShopListHereDtoIn shopListHereDtoIn) throws  AppException {
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ShopListHereDtoOut>>>(view.getActivity()){
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,e.toString());
                // There are three cases. "1102" clears the login with no toast, "666" toasts the
                // server's own e.message, and any other code toasts a fixed text. For example, a
                // code of "500" shows the fixed text rather than e.message.
                if("1102".equals(e.code)){
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);

                }else if("666".equals(e.code)){

                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }else{
                    UIHelper.ToastMessage(view.getActivity(), "请求失败！");
                }
                // This call sits after the if chain, so it runs in all three cases, including
                // after "1102" has cleared the login.
                view.showError(e);

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<ShopListHereDtoOut>> baseResponse) {
                LogUtil.e(tag,new Gson().toJson(baseResponse));
                view.StoreList(baseResponse.data);
            }
        };
        _subscriptions.add(mHomeMain2Model._getShopList(shopListHereDtoIn).subscribe(subscriber));
    }

    /**
     * waitdialog is dismissed in both callbacks before anything else. For errors other than "1102"
     * the toast appears only while the static App.showError flag is true, so with the flag false
     * such a failure is silent apart from the log.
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
                    if(App.showError) {
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                    }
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
