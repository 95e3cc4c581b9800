/*
 * Requests the mall's featured product block for an ICustom5_7MiaoFangYouXuanView and delivers it
 * to that view. The request takes no input. The constructor creates the model from the view's
 * activity. getCustom5_7MiaoFangYouXuanView subscribes a BaseSubscriber to the model's
 * getCustom5_7Mfyx stream and stores the subscription in _subscriptions. Success hands MfyxDtoOut
 * data to the view, while an error code "1102" clears the login and any other error is toasted.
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
import com.zalmevik.consumer.mvp.presenter.Custom5_7MiaoFangYouXuanPresenter;
import com.zalmevik.consumer.mvp.view.ICustom5_7MiaoFangYouXuanView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.MfyxDtoOut;

/**
 * 功能： 商城苗方优选的Presenter
 */

public class Custom5_7MiaoFangYouXuanPresenterImpl extends BasePresenterImpl implements
    Custom5_7MiaoFangYouXuanPresenter {
  private static final String tag = Custom5_7MiaoFangYouXuanPresenterImpl.class.getSimpleName();
  private ICustom5_7MiaoFangYouXuanView view;
  /**
   * Created once in the constructor and shared by every call to getCustom5_7MiaoFangYouXuanView.
   */
  private Custom5_7MallModel model;

  public Custom5_7MiaoFangYouXuanPresenterImpl(ICustom5_7MiaoFangYouXuanView view) {
    this.view = view;
    this.model = new Custom5_7MallModelImpl(view.getActivity());
  }

  @Override
  public void getCustom5_7MiaoFangYouXuanView() throws AppException {
    BaseSubscriber<BaseResponse<MfyxDtoOut>> subscriber =new BaseSubscriber<BaseResponse<MfyxDtoOut>>(view.getActivity(),
        false) {
      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        // Both callbacks dismiss the dialog, so it closes whichever branch the error takes.
        waitdialog.dismiss();
        LogUtil.e(tag, "功能(异常)：首页商城苗方优选"+new Gson().toJson(e));

        if("1102".equals(e.code)){
          App.getInstance().cleanLoginInfo();
          App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
        }else {
          UIHelper.ToastMessage(view.getActivity(),e.message);
        }
      }

      @Override
      public void onNext(BaseResponse<MfyxDtoOut> mfyxDtoOutBaseResponse) {
        LogUtil.e(tag, "功能(出参)：首页商城苗方优选"+new Gson().toJson(mfyxDtoOutBaseResponse));

        waitdialog.dismiss();
        // The view callback shares the presenter method's name but is a separate method on
        // ICustom5_7MiaoFangYouXuanView.
        view.getCustom5_7MiaoFangYouXuanView(mfyxDtoOutBaseResponse.data);
      }
    };

    _subscriptions.add(model.getCustom5_7Mfyx()
        .subscribe(subscriber));
  }
}
