/*
 * Requests a page of ArticleSystemAuthorDtoOut entries from BeautifulSaidModel and shows it
 * through IFollowAdviserListView. followAdviserList logs its AuthorFollowListDtoIn as JSON,
 * subscribes a BaseSubscriber to model._followAdviserList and adds the subscription to the
 * inherited _subscriptions. The callbacks close the subscriber's waitdialog first. They then pass
 * the response's data to the view, or handle the error by its code.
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
import com.zalmevik.consumer.mvp.presenter.FollowAdviserListPresenter;
import com.zalmevik.consumer.mvp.view.IFollowAdviserListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.AuthorFollowListDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * @desc 功能：美容师、美容顾问关注列表P
 */

public class FollowAdviserListPresenterImpl extends BasePresenterImpl implements FollowAdviserListPresenter {

	private IFollowAdviserListView view;
	private BeautifulSaidModel model;

	private static final String tag = FollowAdviserListPresenterImpl.class.getSimpleName();

	public FollowAdviserListPresenterImpl(IFollowAdviserListView view) {
		this.view = view;
		// The view's activity is read once to build the model, so it must be available when the
		// presenter is created.
		model = new BeautfulSaidModelImpl(view.getActivity());
	}

	@Override
	public void followAdviserList(AuthorFollowListDtoIn in) throws AppException {
		LogUtil.e(tag, "美容师、美容顾问关注列表in：" + new Gson().toJson(in));
		BaseSubscriber<BaseResponse<PageDtoOut<ArticleSystemAuthorDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ArticleSystemAuthorDtoOut>>>(view.getActivity(), true) {

			@Override
			public void onError(ExceptionHandle.ResponeThrowable e) {
				LogUtil.e(tag, "美容师、美容顾问关注列表onError：" + new Gson().toJson(e));
				waitdialog.dismiss();
				// Error code 1102 drops the login info and sends message 4 to the un-login
				// handler; any other error code is toasted as e.message.
				if ("1102".equals(e.code)) {
					App.getInstance().cleanLoginInfo();
					App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
				} else {
					UIHelper.ToastMessage(view.getActivity(), e.message);
				}
			}

			@Override
			public void onNext(BaseResponse<PageDtoOut<ArticleSystemAuthorDtoOut>> authorDtoOutPageDtoOutBaseResponse) {
				LogUtil.e(tag, "美容师、美容顾问关注列表out：" + new Gson().toJson(authorDtoOutPageDtoOutBaseResponse));
				waitdialog.dismiss();
				// Only the PageDtoOut from data is handed to the view.
				view.followAdviserList(authorDtoOutPageDtoOutBaseResponse.data);
			}
		};
		_subscriptions.add(model._followAdviserList(in).subscribe(subscriber));
	}
}
