/*
 * Runs a paged search through DouDaRen5_6Model and hands the resulting page of BeautyHomeListBean
 * items to IDouDaRenSearchView. getDouDaRenSearch logs its input, subscribes a BaseSubscriber to
 * the model's observable and keeps the subscription in the inherited _subscriptions. Both
 * callbacks dismiss the subscriber's waitdialog before they act.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.DouDaRen5_6Model;
import com.zalmevik.consumer.mvp.model.impl.DouDaRen5_6ModelImpl;
import com.zalmevik.consumer.mvp.presenter.DouDaRen5_6SearchPresenter;
import com.zalmevik.consumer.mvp.view.IDouDaRenSearchView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellArticleSearchDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

public class DouDaRenSearchPresenterImpl extends BasePresenterImpl implements DouDaRen5_6SearchPresenter {
	private IDouDaRenSearchView view;
	private DouDaRen5_6Model model;
	private static final String tag = DouDaRenSearchPresenterImpl.class.getSimpleName();

	public DouDaRenSearchPresenterImpl(IDouDaRenSearchView view) {
		this.view = view;
		model = new DouDaRen5_6ModelImpl(view.getActivity());
	}

	@Override
	public void getDouDaRenSearch(BeautifulTellArticleSearchDtoIn in) throws AppException {
		LogUtil.e(tag, "功能(入参)：痘达人搜索" + new Gson().toJson(in));
		// This subscriber is constructed with false as its second argument, while the other
		// presenters here pass true.
		BaseSubscriber<BaseResponse<PageDtoOut<BeautyHomeListBean>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<BeautyHomeListBean>>>(view.getActivity(), false) {

			@Override
			public void onError(ExceptionHandle.ResponeThrowable e) {
				waitdialog.dismiss();
				LogUtil.e(tag, "功能(异常)：痘达人搜索" + new Gson().toJson(e));
				// Error code 1102 resets the login state by clearing the login info and sending
				// message 4 to the un-login handler; other codes toast e.message.
				if ("1102".equals(e.code)) {
					App.getInstance().cleanLoginInfo();
					App.getInstance().getUnLoginHandler()
							.sendEmptyMessage(4);
				} else {
					UIHelper.ToastMessage(view.getActivity(), e.message);
				}
			}

			@Override
			public void onNext(BaseResponse<PageDtoOut<BeautyHomeListBean>> dohDtoOut) {
				LogUtil.e(tag, "功能(出参)：痘达人搜索" + new Gson().toJson(dohDtoOut));
				waitdialog.dismiss();
				// The view gets the PageDtoOut from data, not the whole BaseResponse.
				view.getDouDaRenSearchView(dohDtoOut.data);
			}

		};
		_subscriptions.add(model.getDouDaRenSearch(in).subscribe(subscriber));
	}


}
