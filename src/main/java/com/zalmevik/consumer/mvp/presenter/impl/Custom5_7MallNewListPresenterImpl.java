/*
 * Loads the mall's latest-order list for an ICustom5_7NewListView and hands the result back to
 * that view. The constructor builds a Custom5_7MallModelImpl from the view's activity.
 * getCustom5_7MallNewList subscribes an anonymous BaseSubscriber to the model's request and keeps
 * the subscription in the inherited _subscriptions. The subscriber closes the wait dialog in both
 * callbacks. On success it passes the response's data field to the view; on failure it either
 * clears the login state or shows the error message as a toast.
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
import com.zalmevik.consumer.mvp.presenter.Custom5_7MallNewListPresenter;
import com.zalmevik.consumer.mvp.view.ICustom5_7NewListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.LatestOrderListDtoOut;

/**
 * 功能： 商城的最新的订单
 *
 * */
public class Custom5_7MallNewListPresenterImpl extends BasePresenterImpl implements Custom5_7MallNewListPresenter {
  private static final String tag = Custom5_7MallNewListPresenterImpl.class.getSimpleName();
  private    ICustom5_7NewListView view;
  private Custom5_7MallModel  model;
  /**
   * 在构造函数中给以下变量赋值
   * @param view 最新的订单里的界面
   */
  public Custom5_7MallNewListPresenterImpl(ICustom5_7NewListView view){
    this.view = view;
    // The view must already return its activity at construction time, because the model is built
    // from it once and reused for every later request.
    this.model = new Custom5_7MallModelImpl(view.getActivity());
  }

  @Override
  public void getCustom5_7MallNewList() throws AppException {
    BaseSubscriber<BaseResponse<LatestOrderListDtoOut>> subscriber = new BaseSubscriber<BaseResponse<LatestOrderListDtoOut>>(view.getActivity(),false) {
      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        waitdialog.dismiss();
        LogUtil.e(tag, "功能(异常)：商城的最新的订单"+new Gson().toJson(e));
        // The constant is compared first, so a null error code falls through to the toast branch
        // instead of throwing.
        if("1102".equals(e.code)){
          App.getInstance().cleanLoginInfo();
          // Message 4 is sent with no payload; the handler behind getUnLoginHandler decides what
          // it does.
          App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
        }else {
          UIHelper.ToastMessage(view.getActivity(),e.message);
        }
      }

      @Override
      public void onNext(BaseResponse<LatestOrderListDtoOut> latestOrderListDtoOutBaseResponse) {
        LogUtil.e(tag, "功能(出参)：商城的最新的订单"+new Gson().toJson(latestOrderListDtoOutBaseResponse));
        waitdialog.dismiss();
        view.getCustom5_7NewList(latestOrderListDtoOutBaseResponse.data);
      }
    };
    // Subscribing the callbacks above to the model's stream starts the request, and the returned
    // subscription is added to the inherited _subscriptions.
    _subscriptions.add(model.getCustom5_7NewList()
        .subscribe(subscriber));
  }
}
