/*
 * Loads one page of products for the mall's "see more" screen and delivers it to an
 * ICustom5_7SeeMoreView. The constructor builds the model from the view's activity.
 * getCustom5_7SeeMore logs the MfyxAllProductDtoIn, passes it to the model, and subscribes a
 * BaseSubscriber. The subscriber closes the wait dialog and then either forwards the page or
 * handles the error. The error path clears the login on code "1102" and toasts every other
 * message.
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
import com.zalmevik.consumer.mvp.presenter.Custom5_7SeeMorePresenter;
import com.zalmevik.consumer.mvp.view.ICustom5_7SeeMoreView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.MfyxAllProductDtoIn;
import com.talvodor.pmall.dto.MfzxProductDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public class Custom5_7SeeMorePresenterImpl extends BasePresenterImpl implements
    Custom5_7SeeMorePresenter {
  private static final String tag = Custom5_7SeeMorePresenterImpl.class.getSimpleName();

  private ICustom5_7SeeMoreView view;
  private Custom5_7MallModel model;

  public Custom5_7SeeMorePresenterImpl(ICustom5_7SeeMoreView view) {
    this.view = view;
    this.model = new Custom5_7MallModelImpl(view.getActivity());
  }

  @Override
  public void getCustom5_7SeeMore(MfyxAllProductDtoIn mfyxAllProductDtoIn) throws AppException {
    LogUtil.e(tag, "功能(入参)：首页商城查看更多" + new Gson()
        .toJson(mfyxAllProductDtoIn));
    // The result is a PageDtoOut wrapping MfzxProductDtoOut items, so the view gets a page object
    // rather than a bare list.
    BaseSubscriber<BaseResponse<PageDtoOut<MfzxProductDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<MfzxProductDtoOut>>>(
        view.getActivity(), false) {
      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        waitdialog.dismiss();

        LogUtil.e(tag, "功能(异常)：首页商城查看更多" + new Gson().toJson(e));
        // A null error code cannot throw here, because the literal is the receiver of equals.
        if ("1102".equals(e.code)) {
          App.getInstance().cleanLoginInfo();
          App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
        } else {
          UIHelper.ToastMessage(view.getActivity(),e.message);
        }
      }

      @Override
      public void onNext(
          BaseResponse<PageDtoOut<MfzxProductDtoOut>> pageDtoOutBaseResponse) {
        LogUtil.e(tag, "功能(出参)：首页商城查看更多" + new Gson().toJson(pageDtoOutBaseResponse));
        waitdialog.dismiss();
        // The whole page object from data is forwarded; building items and tracking pages is left
        // to the view.
        view.getCustom5_7SeeMoreView(pageDtoOutBaseResponse.data);
      }
    };
    // The subscription is added to the inherited _subscriptions, next to those of any earlier
    // calls on this presenter.
    _subscriptions.add(model.getCustom5_7SeeMore(mfyxAllProductDtoIn)
        .subscribe(subscriber));
  }


}
