/*
 * Requests a page of BeautifulTellFansPageDtoOut entries from BeautifulSaidModel and passes it to
 * IFansListView. fansList logs the input as JSON, subscribes a BaseSubscriber to model._fansList
 * and adds the subscription to the inherited _subscriptions. The subscriber's callbacks dismiss
 * its waitdialog. They then forward the response's data on success, or handle the error by its
 * code.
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
import com.zalmevik.consumer.mvp.presenter.FansListPresenter;
import com.zalmevik.consumer.mvp.view.IFansListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellFansPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellFansPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public class FansListPresenterImpl extends BasePresenterImpl implements FansListPresenter
{

	private IFansListView view;
	private BeautifulSaidModel model;

	private static final String tag = FansListPresenterImpl.class.getSimpleName();

	public FansListPresenterImpl(IFansListView view)
	{
		this.view = view;
		// The model needs the view's activity, so view.getActivity() is read once here, at
		// construction.
		model = new BeautfulSaidModelImpl(view.getActivity());
	}

	@Override
	public void fansList(BeautifulTellFansPageDtoIn in) throws AppException
	{
		LogUtil.e(tag, "粉丝列表in：" + new Gson().toJson(in));
		BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellFansPageDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<BeautifulTellFansPageDtoOut>>>(view.getActivity(), true)
		{

			@Override
			public void onError(ExceptionHandle.ResponeThrowable e)
			{
				LogUtil.e(tag, "粉丝列表onError：" + new Gson().toJson(e));
				waitdialog.dismiss();
				// On code 1102 the login info is cleared and message 4 goes to the un-login
				// handler, with no toast; all other codes toast e.message.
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
			public void onNext(BaseResponse<PageDtoOut<BeautifulTellFansPageDtoOut>> authorFollowListDtoOutPageDtoOutBaseResponse)
			{
				LogUtil.e(tag, "粉丝列表out：" + new Gson().toJson(authorFollowListDtoOutPageDtoOutBaseResponse));
				waitdialog.dismiss();
				// Despite its parameter name, the response holds a fans page, and its data is what
				// the view receives.
				view.fansList(authorFollowListDtoOutPageDtoOutBaseResponse.data);
			}
		};
		_subscriptions.add(model._fansList(in).subscribe(subscriber));
	}
}
