/*
 * Requests the mall home page's section order for an ICustom5_7ShouYeTurnView and returns the
 * layout data to that view. The constructor creates the model from the view's activity.
 * getCustom5_7ShouYeTurn subscribes a BaseSubscriber to the model's layout request and stores the
 * subscription in _subscriptions. The callbacks dismiss the wait dialog and log the result. They
 * then deliver the CreditMallLayoutDtoOut data, clear the login on code "1102", or toast any other
 * error.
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
import com.zalmevik.consumer.mvp.presenter.Custom5_7ShouYeTurnPresenter;
import com.zalmevik.consumer.mvp.view.ICustom5_7ShouYeTurnView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditMallLayoutDtoIn;
import com.talvodor.pmall.dto.CreditMallLayoutDtoOut;

public class Custom5_7ShouYeTurnPresenterImpl extends BasePresenterImpl implements
    Custom5_7ShouYeTurnPresenter {
  private static final String tag = Custom5_7ShouYeTurnPresenterImpl.class.getSimpleName();
  private ICustom5_7ShouYeTurnView view;
  private Custom5_7MallModel model;
  public Custom5_7ShouYeTurnPresenterImpl(ICustom5_7ShouYeTurnView view){
    this.view = view;
    // The model is built from the view's activity, so the view must be able to supply it when the
    // presenter is created.
    model = new Custom5_7MallModelImpl(view.getActivity());
  }


  @Override
  public void getCustom5_7ShouYeTurn(CreditMallLayoutDtoIn in) throws AppException {
    // Unlike the search and advertisement presenters, this method does not log its
    // CreditMallLayoutDtoIn; only the error or response is logged.
    BaseSubscriber<BaseResponse<CreditMallLayoutDtoOut>> subscriber= new BaseSubscriber<BaseResponse<CreditMallLayoutDtoOut>>(view.getActivity(),false) {
      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        waitdialog.dismiss();
        LogUtil.e(tag, "功能(异常)：5.7商城首页顺序请求"+new Gson().toJson(e));
        // Code "1102" clears the stored login and posts message 4 to the unlogin handler; every
        // other code shows e.message in a toast.
        if("1102".equals(e.code)){
          App.getInstance().cleanLoginInfo();
          App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
        }else {
          UIHelper.ToastMessage(view.getActivity(),e.message);
        }
      }

      @Override
      public void onNext(BaseResponse<CreditMallLayoutDtoOut> creditMallLayoutDtoOutBaseResponse) {
        LogUtil.e(tag, "功能(出参)：5.7商城首页顺序请求"+new Gson().toJson(creditMallLayoutDtoOutBaseResponse));

        waitdialog.dismiss();
        // The view callback is spelled getcustom5_7ShouyeTurn with a lower-case c and receives
        // only the response's data field.
        view.getcustom5_7ShouyeTurn(creditMallLayoutDtoOutBaseResponse.data);
      }
    };
    // The input is passed to the model unchanged, and the subscription joins the inherited
    // _subscriptions.
    _subscriptions.add(model.getCustom5_7ShouYeTurn(in)
        .subscribe(subscriber));
  }
}
