/*
 * Fetches flash-sale and advertisement-space data for an ICustom5_7MiaoShaAdvertisementView and
 * hands it to that view. The constructor builds a Custom5_7MallModelImpl from the view's activity.
 * getCustom5_7MiaoShaAdvertisement logs its CreditMallAdvertisenmentSpaceDtoIn and passes it to
 * the model. It then subscribes a BaseSubscriber and keeps the subscription in the inherited
 * _subscriptions. On success the response's data goes to the view. On error the wait dialog is
 * closed, and the "1102" code is told apart from all other codes.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom5_7MallModel;
import com.zalmevik.consumer.mvp.model.impl.Custom5_7MallModelImpl;
import com.zalmevik.consumer.mvp.presenter.ICustom5_7MiaoSha_AdvertisementPresenter;
import com.zalmevik.consumer.mvp.view.ICustom5_7MiaoShaAdvertisementView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditMallAdvertisenmentSpaceDtoIn;
import com.talvodor.pmall.dto.CreditMallAdvertisenmentSpaceDtoOut;

public class Custom5_7MiaoShaAdvertisementPresenterImpl extends BasePresenterImpl implements
    ICustom5_7MiaoSha_AdvertisementPresenter {
  private static final String tag = Custom5_7MiaoShaAdvertisementPresenterImpl.class
      .getSimpleName();

  private ICustom5_7MiaoShaAdvertisementView view;
  private Custom5_7MallModel model;

  public Custom5_7MiaoShaAdvertisementPresenterImpl(
      ICustom5_7MiaoShaAdvertisementView view){
    this.view = view;
    // The model is bound to the activity the view returns now; a presenter is tied to that view
    // for its lifetime.
    this.model = new Custom5_7MallModelImpl(view.getActivity());
  }

  @Override
  public void getCustom5_7MiaoShaAdvertisement(
      CreditMallAdvertisenmentSpaceDtoIn creditMallAdvertisenmentSpaceDtoIn)
      throws AppException {
    // The input is logged as JSON before the call so the request that produced a later error can
    // be matched in the log.
    LogUtil.e(tag, "功能(入参)：获得秒杀和广告" + new Gson().toJson(creditMallAdvertisenmentSpaceDtoIn));
    BaseSubscriber<BaseResponse<CreditMallAdvertisenmentSpaceDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CreditMallAdvertisenmentSpaceDtoOut>>(
        view.getActivity(), false) {
      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        waitdialog.dismiss();
        LogUtil.e(tag, "功能(异常)：获得秒杀和广告" + new Gson().toJson(e));
        // An error code of "1102" clears login info and sends message 4 to the unlogin handler;
        // other codes, or a null code, show e.message as a toast.
        if ("1102".equals(e.code)) {
          App.getInstance().cleanLoginInfo();
          App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
        } else {
          UIHelper.ToastMessage(view.getActivity(),e.message);
        }
      }

      @Override
      public void onNext(
          BaseResponse<CreditMallAdvertisenmentSpaceDtoOut> creditMallAdvertisenmentSpaceDtoOutBaseResponse) {
        LogUtil.e(tag, "功能(出参)：获得秒杀和广告" + new Gson()
            .toJson(creditMallAdvertisenmentSpaceDtoOutBaseResponse));
        waitdialog.dismiss();
        // The response's data field is passed straight to the view, so the view receives whatever
        // the server put there.
        view.getCustom5_7MiaoShaAdvertisementView(
            creditMallAdvertisenmentSpaceDtoOutBaseResponse.data);
      }
    };
    // The same input object that was logged is given to the model, and the resulting subscription
    // joins the presenter's _subscriptions.
    _subscriptions.add(model.getCustom5_7MiaoSha_Advertisement(creditMallAdvertisenmentSpaceDtoIn)
        .subscribe(subscriber));
  }
}
