/*
 * Asks the server for version information for a device type through VersionUpdateModel and passes
 * the returned DeviceTypeDtoOut to the view's UpdateVersion. The request and the response are
 * logged as JSON. Failures are never shown to the user. Only code "1102" has any effect: it clears
 * the stored login info and sends message 4 to the unlogin handler. Every other error is only
 * logged.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.VersionUpdateModel;
import com.zalmevik.consumer.mvp.model.impl.VersionUpdateModelImpl;
import com.zalmevik.consumer.mvp.presenter.UpdateVersionPresenter;
import com.zalmevik.consumer.mvp.view.IUpdateVersionVIew;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.DeviceTypeDtoIn;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;

public class UpdateVersionPresenterImpl extends BasePresenterImpl implements UpdateVersionPresenter{
    private IUpdateVersionVIew view;
    private VersionUpdateModel mVersionUpdateModel;
    private static String tag = UpdateVersionPresenterImpl.class.getSimpleName();

    public UpdateVersionPresenterImpl(IUpdateVersionVIew iUpdateVersionVIew) {
        this.view=iUpdateVersionVIew;
        mVersionUpdateModel=new VersionUpdateModelImpl(iUpdateVersionVIew.getActivity());
    }

    /**
     * No progress indicator is shown for this request, so neither callback touches one.
     */
    @Override
    public void updateVersion(DeviceTypeDtoIn message) throws AppException {
        LogUtil.d("版本更新in：" + new Gson().toJson(message));
        BaseSubscriber<BaseResponse<DeviceTypeDtoOut>> subscriber=new BaseSubscriber<BaseResponse<DeviceTypeDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e("版本更新onError：" + new Gson().toJson(e));
                // There is no else branch here, so an error with any other code leaves the view
                // with no callback at all.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onNext(BaseResponse<DeviceTypeDtoOut> deviceTypeDtoOutBaseResponse) {
                LogUtil.d("版本更新out：" + new Gson().toJson(deviceTypeDtoOutBaseResponse));

                // data is forwarded unchanged, null included.
                view.UpdateVersion(deviceTypeDtoOutBaseResponse.data);

            }

            @Override
            public void onCompleted() {

            }
        };
        // The subscription joins the inherited _subscriptions like those of the other presenters.
        _subscriptions.add(mVersionUpdateModel._updateVersion(message).subscribe(subscriber));
    }
}
