/*
 * Fetches five kinds of data for the diary screen and hands each result to the view. Every request
 * method works the same way: it logs its input as JSON, builds a BaseSubscriber tied to the view's
 * activity, subscribes it to one model observable, and stores the subscription in the inherited
 * _subscriptions. On success, response.data goes to one view callback per request. On error, code
 * "1102" clears login info and sends message 4 to the un-login handler; any other error shows a
 * toast.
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
import com.zalmevik.consumer.mvp.presenter.BeautyDiaryPresenter;
import com.zalmevik.consumer.mvp.view.BeautyDiaryView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulConvergeCommentPageDtoIn;
import com.talvodor.pmall.dto.BeautifulConvergeJourArticleListDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeJourProductListDtoIn;
import com.talvodor.pmall.dto.BeautifulConvergeJourProductListDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeJourServiceListDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeJourViewDtoIn;
import com.talvodor.pmall.dto.BeautifulConvergeJourViewDtoOut;
import com.talvodor.pmall.dto.BeautifuljourCommentPageDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/****************************************************************
 *
 *         美导日记presenter实现类
 * 
 ******************************************************************/
public class BeautyDiaryPresenterImpl extends BasePresenterImpl implements
		BeautyDiaryPresenter {
	/**
	 * Log tag shared by the outer methods and the anonymous subscribers, which reach it as
	 * BeautyDiaryPresenterImpl.tag.
	 */
	private static String tag = BeautyDiaryPresenterImpl.class.getSimpleName();
	private BeautyDiaryView view;
	private BeautifulSaidModel model;

	public BeautyDiaryPresenterImpl(BeautyDiaryView view) {
		this.view = view;
		// The model is built from view.getActivity(), so the view must already be able to return
		// its activity when the presenter is constructed.
		this.model = new BeautfulSaidModelImpl(view.getActivity());
	}

	@Override
	public void getBeautyInfo(BeautifulConvergeJourViewDtoIn in)
			throws AppException {
		
		LogUtil.e(tag, "美导日记详情功能(入参)："+new Gson().toJson(in));
		// Every request in this presenter passes true as the second constructor argument, and
		// every callback dismisses the inherited waitdialog.
		BaseSubscriber<BaseResponse<BeautifulConvergeJourViewDtoOut>> subscriber = new BaseSubscriber<BaseResponse<BeautifulConvergeJourViewDtoOut>>(
				view.getActivity(), true) {
			@Override
			public void onError(ExceptionHandle.ResponeThrowable e) {
				// The dialog is dismissed before branching, so it closes on both the "1102" path
				// and the toast path.
				waitdialog.dismiss();
				LogUtil.e(BeautyDiaryPresenterImpl.tag, "美导日记详情功能(异常)："+new Gson().toJson(e));
				// Calling equals on the literal keeps this null-safe: an error with a null code
				// falls through to the toast branch.
				if ("1102".equals(e.code)) {
					// Login info is cleared before message 4 is sent, so the handler runs after
					// the stored login has been removed.
					App.getInstance().cleanLoginInfo();
					App.getInstance().getUnLoginHandler()
							.sendEmptyMessage(4);
				} else {
					// BeautyDiaryPresenterImpl.this is needed to reach the presenter's view from
					// inside the anonymous subscriber.
					UIHelper.ToastMessage(BeautyDiaryPresenterImpl.this.view.getActivity(), e.message);
				}
			}

			@Override
			public void onNext(
					BaseResponse<BeautifulConvergeJourViewDtoOut> response) {
				LogUtil.e(BeautyDiaryPresenterImpl.tag, "美导日记详情功能(出参)："+new Gson().toJson(response));
				waitdialog.dismiss();
				// response.data is passed on without a null check, so the view must handle a
				// response that has no data.
				BeautyDiaryPresenterImpl.this.view.getInfomation(response.data);
			}
		};
		// Subscribing starts the request, and the subscription is kept in _subscriptions instead
		// of being discarded.
		_subscriptions.add(model.getBeautyDiary(in).subscribe(subscriber));
	}

	@Override
	public void getBeautyFuwu(BeautifulConvergeJourProductListDtoIn in)
			throws AppException {
		// The service, shopping and column requests all take the same
		// BeautifulConvergeJourProductListDtoIn but call different model methods and return
		// different list types.
		LogUtil.e(tag, "美导日记服务功能(入参)："+new Gson().toJson(in));
		BaseSubscriber<BaseResponse<ListDtoOut<BeautifulConvergeJourServiceListDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<BeautifulConvergeJourServiceListDtoOut>>>(
				view.getActivity(), true) {
			@Override
			public void onError(ExceptionHandle.ResponeThrowable e) {
				waitdialog.dismiss();
				LogUtil.e(BeautyDiaryPresenterImpl.tag, "美导日记服务功能(异常)："+new Gson().toJson(e));
				if ("1102".equals(e.code)) {
					App.getInstance().cleanLoginInfo();
					App.getInstance().getUnLoginHandler()
							.sendEmptyMessage(4);
				} else {
					UIHelper.ToastMessage(BeautyDiaryPresenterImpl.this.view.getActivity(), e.message);
				}
			}

			@Override
			public void onNext(
					BaseResponse<ListDtoOut<BeautifulConvergeJourServiceListDtoOut>> response) {
				LogUtil.e(BeautyDiaryPresenterImpl.tag, "美导日记服务功能(出参)："+new Gson().toJson(response));
				waitdialog.dismiss();
				// Delivers the service list, wrapped in ListDtoOut, to the view's getFuwu
				// callback.
				BeautyDiaryPresenterImpl.this.view.getFuwu(response.data);
			}
		};
		// Uses the model's service-list call for this product-list input.
		_subscriptions.add(model.getBeautyDiaryFuwu(in).subscribe(subscriber));
	}

	@Override
	public void getBeautyMeigou(BeautifulConvergeJourProductListDtoIn in)
			throws AppException {
		// Same input type as the service request, but the result is a product list.
		LogUtil.e(tag, "美导日记美购功能(入参)："+new Gson().toJson(in));
		BaseSubscriber<BaseResponse<ListDtoOut<BeautifulConvergeJourProductListDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<BeautifulConvergeJourProductListDtoOut>>>(
				view.getActivity(), true) {
			@Override
			public void onError(ExceptionHandle.ResponeThrowable e) {
				waitdialog.dismiss();
				LogUtil.e(BeautyDiaryPresenterImpl.tag, "美导日记美购功能(异常)："+new Gson().toJson(e));
				if ("1102".equals(e.code)) {
					App.getInstance().cleanLoginInfo();
					App.getInstance().getUnLoginHandler()
							.sendEmptyMessage(4);
				} else {
					UIHelper.ToastMessage(BeautyDiaryPresenterImpl.this.view.getActivity(), e.message);
				}
			}

			@Override
			public void onNext(
					BaseResponse<ListDtoOut<BeautifulConvergeJourProductListDtoOut>> response) {
				LogUtil.e(BeautyDiaryPresenterImpl.tag, "美导日记美购功能(出参)："+new Gson().toJson(response));
				waitdialog.dismiss();
				// The product list goes to getMeigou unchanged, including when data is null.
				BeautyDiaryPresenterImpl.this.view.getMeigou(response.data);
			}
		};
		_subscriptions.add(model.getBeautyDiaryMeigou(in).subscribe(subscriber));
	}

	@Override
	public void getBeautyZhuanlan(BeautifulConvergeJourProductListDtoIn in)
			throws AppException {
		// Same input type again, but the result is an article list.
		LogUtil.e(tag, "美导日记专栏功能(入参)："+new Gson().toJson(in));
		BaseSubscriber<BaseResponse<ListDtoOut<BeautifulConvergeJourArticleListDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<BeautifulConvergeJourArticleListDtoOut>>>(
				view.getActivity(), true) {

			@Override
			public void onError(ExceptionHandle.ResponeThrowable e) {
				waitdialog.dismiss();
				LogUtil.e(BeautyDiaryPresenterImpl.tag, "美导日记专栏功能(异常)："+new Gson().toJson(e));
				if ("1102".equals(e.code)) {
					App.getInstance().cleanLoginInfo();
					App.getInstance().getUnLoginHandler()
							.sendEmptyMessage(4);
				} else {
					UIHelper.ToastMessage(BeautyDiaryPresenterImpl.this.view.getActivity(), e.message);
				}
			}

			@Override
			public void onNext(
					BaseResponse<ListDtoOut<BeautifulConvergeJourArticleListDtoOut>> response) {
				LogUtil.e(BeautyDiaryPresenterImpl.tag, "美导日记专栏功能(出参)："+new Gson().toJson(response));
				waitdialog.dismiss();
				BeautyDiaryPresenterImpl.this.view.getZhuanlan(response.data);
			}
		};
		// Article-list subscription is stored with the others so all of them share one collection.
		_subscriptions
				.add(model.getBeautyDiaryZhuanlan(in).subscribe(subscriber));
	}

	@Override
	public void getBeautyComList(BeautifulConvergeCommentPageDtoIn in)
			throws AppException {
		// Comments use their own page input type and return a PageDtoOut rather than a ListDtoOut.
		LogUtil.e(tag, "美导日记评论列表功能(入参)："+new Gson().toJson(in));
		BaseSubscriber<BaseResponse<PageDtoOut<BeautifuljourCommentPageDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<BeautifuljourCommentPageDtoOut>>>(
				view.getActivity(), true) {

			@Override
			public void onError(ExceptionHandle.ResponeThrowable e) {
				waitdialog.dismiss();
				LogUtil.e(BeautyDiaryPresenterImpl.tag, "美导日记评论列表功能(异常)："+new Gson().toJson(e));
				if ("1102".equals(e.code)) {
					App.getInstance().cleanLoginInfo();
					App.getInstance().getUnLoginHandler()
							.sendEmptyMessage(4);
				} else {
					UIHelper.ToastMessage(BeautyDiaryPresenterImpl.this.view.getActivity(), e.message);
				}
			}

			@Override
			public void onNext(
					BaseResponse<PageDtoOut<BeautifuljourCommentPageDtoOut>> response) {
				LogUtil.e(BeautyDiaryPresenterImpl.tag, "美导日记评论列表功能(出参)："+new Gson().toJson(response));
				waitdialog.dismiss();
				// The paged comment result is handed to getComList as is.
				BeautyDiaryPresenterImpl.this.view.getComList(response.data);
			}
		};
		// Comment-list subscription is added like the others.
		_subscriptions.add(model.getBeautyDiaryComList(in).subscribe(subscriber));
	}

}
