/*
 * Requests a page of BeautifulTellParisePageDtoOut entries from BeautifulSaidModel and delivers it
 * to IFabulousListView. fabulousList logs the request as JSON, subscribes a BaseSubscriber to
 * model._fabulousList and stores the subscription in the inherited _subscriptions. Both callbacks
 * dismiss the subscriber's waitdialog. On success the PageDtoOut from the response's data goes to
 * the view, and on failure the error is routed by its code.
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
import com.zalmevik.consumer.mvp.presenter.FabulousListPresenter;
import com.zalmevik.consumer.mvp.view.IFabulousListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellParisePageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellParisePageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 *@desc 点赞列表P
 */

public class FabulousListPresenterImpl extends BasePresenterImpl implements FabulousListPresenter
{

	private IFabulousListView view;
	private BeautifulSaidModel model;

	private static final String tag = FabulousListPresenterImpl.class.getSimpleName();

	public FabulousListPresenterImpl(IFabulousListView view)
	{
		this.view = view;
		// The model is BeautfulSaidModelImpl, spelled as it stands, and is built from the view's
		// activity; the fans and follow presenters here build the same model type.
		model = new BeautfulSaidModelImpl(view.getActivity());
	}

	@Override
	public void fabulousList(BeautifulTellParisePageDtoIn in) throws AppException
	{
		LogUtil.e(tag, "点赞列表in：" + new Gson().toJson(in));
		BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellParisePageDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellParisePageDtoOut>>>(view.getActivity(), true)
		{

			@Override
			public void onError(ExceptionHandle.ResponeThrowable e)
			{
				LogUtil.e(tag, "点赞列表onError：" + new Gson().toJson(e));
				waitdialog.dismiss();
				// Error code 1102 clears the login info and sends message 4 to the un-login
				// handler; every other code is shown as a toast with e.message.
				if ("1102".equals(e.code))
				{
					App.getInstance().cleanLoginInfo();
					App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
				}
				else
				{
					UIHelper.ToastMessage(view.getActivity(), e.message);
				}
			}

			@Override
			public void onNext(BaseResponse<PageDtoOut<BeautifulTellParisePageDtoOut>> articleSystemAuthorDtoOutPageDtoOutBaseResponse)
			{
				LogUtil.e(tag, "点赞列表out：" + new Gson().toJson(articleSystemAuthorDtoOutPageDtoOutBaseResponse));
				waitdialog.dismiss();
				// Whatever the parameter name says, the value passed on is the page of
				// BeautifulTellParisePageDtoOut held in data.
				view.fabulousList(articleSystemAuthorDtoOutPageDtoOutBaseResponse.data);
			}
		};
		_subscriptions.add(model._fabulousList(in).subscribe(subscriber));
	}
}
