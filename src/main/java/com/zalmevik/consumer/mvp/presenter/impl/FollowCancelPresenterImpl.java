/*
 * Sends a BeautifulTellUnFollowDtoIn request through BeautifulSaidModel and reports the result to
 * IFollowCancelView. followCancel logs the input, subscribes a BaseSubscriber to
 * model._followCancel and adds the subscription to the inherited _subscriptions. The callbacks
 * close the subscriber's waitdialog. They then pass the response's BaseDtoOut data to the view, or
 * route the error by its code.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.BeautifulSaidModel;
import com.zalmevik.consumer.mvp.model.impl.BeautfulSaidModelImpl;
import com.zalmevik.consumer.mvp.presenter.FollowCancelPresenter;
import com.zalmevik.consumer.mvp.view.IFollowCancelView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulTellUnFollowDtoIn;

/**
 * @desc 功能：取消关注实现 P层
 */
public class FollowCancelPresenterImpl extends BasePresenterImpl implements FollowCancelPresenter {
	private BeautifulSaidModel model;
	private IFollowCancelView view;
	private static final String tag = FollowCancelPresenterImpl.class.getSimpleName();

	public FollowCancelPresenterImpl(IFollowCancelView view) {
		this.view = view;
		model = new BeautfulSaidModelImpl(view.getActivity());

	}


	@Override
	public void followCancel(BeautifulTellUnFollowDtoIn in) throws AppException {
		LogUtil.e(tag, "取消关注in：" + new Gson().toJson(in));
		// The local is named subscribe, but it is the subscriber passed to subscribe() below.
		BaseSubscriber<BaseResponse<BaseDtoOut>> subscribe = new BaseSubscriber<BaseResponse<BaseDtoOut>>(view.getActivity(), true) {

			@Override
			public void onError(ExceptionHandle.ResponeThrowable e) {
				LogUtil.e(tag, "取消关注onError：" + new Gson().toJson(e));
				waitdialog.dismiss();
				// Code 1102 clears the login info and posts message 4 to the un-login handler
				// without a toast; any other code shows e.message.
				if ("1102".equals(e.code)) {
					App.getInstance().cleanLoginInfo();
					App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
				} else {
					UIHelper.ToastMessage(view.getActivity(), e.message);
				}
			}

			@Override
			public void onNext(BaseResponse<BaseDtoOut> baseDtoOutBaseResponse) {
				LogUtil.e(tag, "取消关注out：" + new Gson().toJson(baseDtoOutBaseResponse));
				waitdialog.dismiss();
				// The view gets the BaseDtoOut from data, not the surrounding BaseResponse.
				view.followCancel(baseDtoOutBaseResponse.data);
			}
		};
		_subscriptions.add(model._followCancel(in).subscribe(subscribe));
	}
}
