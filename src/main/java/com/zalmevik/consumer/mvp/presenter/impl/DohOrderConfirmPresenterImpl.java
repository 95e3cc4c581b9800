/*
 * Sends an order confirmation and an order save request for this screen through DohModel and
 * reports each result to DohOrderConfirmView. Each public method logs its input as JSON, builds a
 * BaseSubscriber whose callbacks close the subscriber's waitdialog, subscribes it to the model's
 * observable and adds the subscription to the inherited _subscriptions. On success only the
 * response's data field reaches the view. On failure the error code chooses between resetting the
 * login state, a view callback and a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DohModel;
import com.zalmevik.consumer.mvp.model.impl.DohModelImpl;
import com.zalmevik.consumer.mvp.presenter.DohOrderConfirmPresenter;
import com.zalmevik.consumer.mvp.view.DohOrderConfirmView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CustomerSeckillConfirmDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillConfirmDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillSaveDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillSaveDtoOut;

/**
 *@desc 巨惠
 */

public class DohOrderConfirmPresenterImpl extends BasePresenterImpl implements DohOrderConfirmPresenter
{

	private DohOrderConfirmView view;
	private DohModel model;

	private static final String tag = DohOrderConfirmPresenterImpl.class.getSimpleName();

	public DohOrderConfirmPresenterImpl(DohOrderConfirmView view)
	{
		this.view = view;
		// The model is created from view.getActivity() during construction, so the view has to
		// supply its activity before this presenter is built.
		model = new DohModelImpl(view.getActivity());
	}

	@Override
	public void orderConfirm(CustomerSeckillConfirmDtoIn in) throws AppException
	{
		LogUtil.e(tag, "确认订单 in：" + new Gson().toJson(in));
		BaseSubscriber<BaseResponse<CustomerSeckillConfirmDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CustomerSeckillConfirmDtoOut>>(view.getActivity(), true)
		{
			@Override
			public void onError(ExceptionHandle.ResponeThrowable e)
			{
				LogUtil.e(tag, "确认订单 onError：" + new Gson().toJson(e));
				waitdialog.dismiss();
				// Code 1102 clears the stored login info and posts empty message 4 to the app's
				// un-login handler instead of showing a toast; any other code shows e.message.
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
			public void onNext(BaseResponse<CustomerSeckillConfirmDtoOut> customerSeckillConfirmDtoOutBaseResponse)
			{
				LogUtil.e(tag, "确认订单 out：" + new Gson().toJson(customerSeckillConfirmDtoOutBaseResponse));
				waitdialog.dismiss();
				// The view receives only data; the wrapping BaseResponse is used nowhere except in
				// the log line above.
				view.orderConfirm(customerSeckillConfirmDtoOutBaseResponse.data);
			}
		};
		_subscriptions.add(model.orderConfirm(in).subscribe(subscriber));
	}

	@Override
	public void orderSave(CustomerSeckillSaveDtoIn in) throws AppException
	{
		LogUtil.e(tag, "保存订单 in：" + new Gson().toJson(in));
		BaseSubscriber<BaseResponse<CustomerSeckillSaveDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CustomerSeckillSaveDtoOut>>(view.getActivity(), true, false)
		{
			@Override
			public void onError(ExceptionHandle.ResponeThrowable e)
			{
				LogUtil.e(tag, "保存订单 onError：" + new Gson().toJson(e));
				waitdialog.dismiss();
				if ("1102".equals(e.code))
				{
					App.getInstance().cleanLoginInfo();
					App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
				}
				else if ("667".equals(e.code))
				{
					// 667 is tested only after 1102 fails to match, so each save error ends in
					// exactly one of three outcomes: the login reset, view.stock() or the toast.
					view.stock();
				}
				else
				{
					UIHelper.ToastMessage(view.getActivity(), e.message);
				}
			}

			@Override
			public void onNext(BaseResponse<CustomerSeckillSaveDtoOut> customerSeckillSaveDtoOutBaseResponse)
			{
				LogUtil.e(tag, "保存订单 out：" + new Gson().toJson(customerSeckillSaveDtoOutBaseResponse));
				waitdialog.dismiss();
				view.saveConfirm(customerSeckillSaveDtoOutBaseResponse.data);
			}
		};
		_subscriptions.add(model.orderSave(in).subscribe(subscriber));
	}
}
