/*
 * Checks a feedback submission and, when it has content, sends it through FeedBackModel and
 * reports success to IFeedBackView. feedback checks in.content first. Only if that check passes
 * does it subscribe a BaseSubscriber to _feedback and add the subscription to the inherited
 * _subscriptions.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.FeedBackModel;
import com.zalmevik.consumer.mvp.model.impl.FeedBackModelImpl;
import com.zalmevik.consumer.mvp.presenter.FeedBackPresenter;
import com.zalmevik.consumer.mvp.view.IFeedBackView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.FeedbackDtoIn;
import com.talvodor.pmall.dto.FeedbackDtoOut;

public class FeedBackPresenterImpl extends BasePresenterImpl implements FeedBackPresenter {
	private static String tag = FeedBackPresenterImpl.class.getSimpleName();
	private IFeedBackView view;
	private FeedBackModel mFeedBackModel;

	public FeedBackPresenterImpl(IFeedBackView view) {
		this.view = view;
		mFeedBackModel = new FeedBackModelImpl(view.getActivity());
	}

	@Override
	public void feedback(FeedbackDtoIn in) throws AppException {
		boolean required = false;
		// TextUtils.isEmpty is true both for null and for a zero-length string, so either case
		// shows the prompt toast and sends no request; in itself must be non-null, or reading
		// content throws a NullPointerException.
		if (TextUtils.isEmpty(in.content)) {
			required = true;
			UIHelper.ToastMessage(view.getActivity(),"请填写投诉与建议内容！");
		}

		if (!required) {
			BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<FeedbackDtoOut>>(view.getActivity(), true) {
				@Override
				public void onError(ExceptionHandle.ResponeThrowable e) {
					LogUtil.e(tag, new Gson().toJson(e));
					if ("1102".equals(e.code)) {
						App.getInstance().cleanLoginInfo();
						App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
					} else {
						// Errors other than 1102 are toasted only when App.showError is set;
						// otherwise they are only logged.
						if (App.showError) {
							UIHelper.ToastMessage(view.getActivity(), e.message);
						}
					}
				}

				@Override
				public void onNext(BaseResponse<FeedbackDtoOut> mlistBaseResponse) {
					LogUtil.e(tag, new Gson().toJson(mlistBaseResponse));
					waitdialog.dismiss();
					// The view receives the FeedbackDtoOut from data, not the BaseResponse
					// wrapper.
					view.FeedbackSuccess(mlistBaseResponse.data);
				}
			};
			_subscriptions.add(mFeedBackModel._feedback(in).subscribe(subscriber));
		}
	}

}
