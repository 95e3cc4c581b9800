/*
 * Fetches the mall home page's points and personal details for an ICustom5_7CreditPersonView and
 * delivers them to that view. The constructor builds a Custom5_7MallModelImpl from the view's
 * activity. getCustom5_7ShouyeCreditPerson logs its CreditMallPersonDetailDtoIn and passes it to
 * the model. It subscribes a BaseSubscriber and adds the subscription to the inherited
 * _subscriptions. The success path forwards the response's data to the view, while errors either
 * reset the login or are shown as a toast.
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
import com.zalmevik.consumer.mvp.presenter.Custom5_7ShouyeCreditPersonPresenter;
import com.zalmevik.consumer.mvp.view.ICustom5_7CreditPersonView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditMallPersonDetailDtoIn;
import com.talvodor.pmall.dto.CreditMallPersonDetailDtoOut;

public class Custom5_7ShouyeCreditPersonImpl extends BasePresenterImpl implements
    Custom5_7ShouyeCreditPersonPresenter {
  private static final String tag = Custom5_7ShouyeCreditPersonImpl.class.getSimpleName();
  private ICustom5_7CreditPersonView view;
  private Custom5_7MallModel model;
  public Custom5_7ShouyeCreditPersonImpl(ICustom5_7CreditPersonView view){
    this.view = view;
    // One model per presenter, created from the activity the view returns at construction.
    this.model = new Custom5_7MallModelImpl(view.getActivity());
  }

  @Override
  public void getCustom5_7ShouyeCreditPerson(CreditMallPersonDetailDtoIn creditMallPersonDetailDtoIn)
      throws AppException {
    // The input is logged as JSON ahead of the request so it can be matched with the response or
    // error logged later.
    LogUtil.e(tag, "功能(入参)：获得首页积分和个人信息"+new Gson().toJson(creditMallPersonDetailDtoIn));
    BaseSubscriber<BaseResponse<CreditMallPersonDetailDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CreditMallPersonDetailDtoOut>>(
        view.getActivity(),false) {
      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        waitdialog.dismiss();
        LogUtil.e(tag, "功能(异常)：获得首页积分和个人信息"+new Gson().toJson(e));
        // An error code of "1102" clears login info and sends message 4 to the app's unlogin
        // handler; any other code, or a null code, leads to a toast of e.message.
        if("1102".equals(e.code)){
          App.getInstance().cleanLoginInfo();
          App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
        }else {
          UIHelper.ToastMessage(view.getActivity(),e.message);
        }
      }

      @Override
      public void onNext(
          BaseResponse<CreditMallPersonDetailDtoOut> creditMallPersonDetailDtoOutBaseResponse) {
        LogUtil.e(tag, "功能(出参)：获得首页积分和个人信息"+new Gson().toJson(creditMallPersonDetailDtoOutBaseResponse));
        waitdialog.dismiss();
        // The view receives the CreditMallPersonDetailDtoOut in data only after the wait dialog
        // has been dismissed.
        view.getCustom5_7CreditPerson(creditMallPersonDetailDtoOutBaseResponse.data);
      }
    };

    // The request starts when the subscriber is attached to the model's stream, and the
    // subscription is kept in _subscriptions.
    _subscriptions.add(model.getCustom5_7CreditPerson(creditMallPersonDetailDtoIn)
        .subscribe(subscriber));
  }
}
