/*
 * Runs a new-mall search for an ICustom5_7MallSearchView and returns the matching data to that
 * view. The view supplies the activity used to build the model once in the constructor.
 * getCustom5_7MallSearch logs its input and passes it unchanged to the model. It then subscribes a
 * BaseSubscriber whose callbacks dismiss the wait dialog, log the outcome with Gson, and forward
 * either the response's data or an error to the user.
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
import com.zalmevik.consumer.mvp.presenter.Custom5_7MallSearchPresenter;
import com.zalmevik.consumer.mvp.view.ICustom5_7MallSearchView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditMallSearchDtoIn;
import com.talvodor.pmall.dto.CreditMallSearchDtoOut;

public class Custom5_7MallSearchPresenterImpl extends BasePresenterImpl implements Custom5_7MallSearchPresenter {
  private Custom5_7MallModel model;
  private static final String tag = Custom5_7MallSearchPresenterImpl.class.getSimpleName();

  private ICustom5_7MallSearchView view;


  public Custom5_7MallSearchPresenterImpl(ICustom5_7MallSearchView view){
    this.view = view;
    this.model = new Custom5_7MallModelImpl(view.getActivity());
  }

  @Override
  public void getCustom5_7MallSearch(CreditMallSearchDtoIn creditMallSearchDtoIn) throws AppException {
    // The search input is serialized with Gson and logged before the request, so its parameters
    // sit in the log next to the later response or error.
    LogUtil.e(tag, "功能(入参)：新商城搜索"+new Gson().toJson(creditMallSearchDtoIn));
    BaseSubscriber<BaseResponse<CreditMallSearchDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CreditMallSearchDtoOut>>(view.getActivity(),false) {
      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        waitdialog.dismiss();
        LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(e));
        // When the code equals "1102", the stored login info is cleared and message 4 is posted to
        // the app's unlogin handler; any other code, including null, ends in a toast of e.message.
        if("1102".equals(e.code)){
          App.getInstance().cleanLoginInfo();
          App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
        }else {
          UIHelper.ToastMessage(view.getActivity(),e.message);
        }
      }

      @Override
      public void onNext(BaseResponse<CreditMallSearchDtoOut> resp) {
        LogUtil.e(tag, "功能(出参)：" + new Gson().toJson(resp));
        waitdialog.dismiss();
        // Only the data field reaches the view; the BaseResponse wrapper is used just for the log
        // line above.
        view.getCustom5_7MallSearch(resp.data);
      }
    };
    _subscriptions.add(model.getCustom5_7MallSearch(creditMallSearchDtoIn)
        .subscribe(subscriber));
  }
}
