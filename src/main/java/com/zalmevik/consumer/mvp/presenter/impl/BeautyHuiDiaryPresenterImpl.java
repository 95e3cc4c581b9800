/*
 * Loads the aggregated diary list for its view. getBeautyHuiDiary takes no input and subscribes a
 * BaseSubscriber to the model's parameterless observable. On success it forwards response.data to
 * the view. On error, code "1102" clears login info and sends message 4 to the un-login handler,
 * and any other code shows a toast. The subscription is stored in the inherited _subscriptions.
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
import com.zalmevik.consumer.mvp.presenter.BeautyHuiDiaryPresenter;
import com.zalmevik.consumer.mvp.view.IBeautyHuiDiaryView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulConvergeJourListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

/****************************************************************
 *
 *         美导汇presenter实现类
 * 
 ******************************************************************/
public class BeautyHuiDiaryPresenterImpl extends BasePresenterImpl implements
		BeautyHuiDiaryPresenter {
	/**
	 * Log tag, reached from the anonymous subscriber as BeautyHuiDiaryPresenterImpl.tag.
	 */
	private static final String tag = BeautyHuiDiaryPresenterImpl.class
			.getSimpleName();
	private IBeautyHuiDiaryView view;
	private BeautifulSaidModel model;

	public BeautyHuiDiaryPresenterImpl(IBeautyHuiDiaryView view) {
		this.view = view;
		// The model is created from the view's activity, so getActivity() must work at
		// construction time.
		this.model = new BeautfulSaidModelImpl(view.getActivity());
	}

	@Override
	public void getBeautyHuiDiary() throws AppException {
		// Unlike the diary presenter, this request passes false, yet both callbacks still call
		// waitdialog.dismiss().
		BaseSubscriber<BaseResponse<ListDtoOut<BeautifulConvergeJourListDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<BeautifulConvergeJourListDtoOut>>>(
				view.getActivity(), false) {
			@Override
			public void onError(ExceptionHandle.ResponeThrowable e) {
				waitdialog.dismiss();	
				// The log labels name no specific feature, so the tag is what identifies these
				// entries.
				LogUtil.e(BeautyHuiDiaryPresenterImpl.tag, "功能(异常)："+new Gson().toJson(e));
				// The literal-first equals sends a null error code to the toast branch instead of
				// throwing.
				if ("1102".equals(e.code)) {
					App.getInstance().cleanLoginInfo();
					App.getInstance().getUnLoginHandler()
							.sendEmptyMessage(4);
				} else {
					// A qualified this is used to reach the presenter's view from inside the
					// subscriber.
					UIHelper.ToastMessage(BeautyHuiDiaryPresenterImpl.this.view.getActivity(), e.message);
				}
			}

			@Override
			public void onNext(
					BaseResponse<ListDtoOut<BeautifulConvergeJourListDtoOut>> response) {
				LogUtil.e(BeautyHuiDiaryPresenterImpl.tag, "功能(出参)："+new Gson().toJson(response));
				waitdialog.dismiss();
				// response.data is forwarded without a check, so the view receives null if the
				// response carries no data.
				BeautyHuiDiaryPresenterImpl.this.view.getBeautyHuiDiary(response.data);
				
			}
		};
		// The request starts on subscribe, and its subscription is kept in the inherited
		// collection.
		_subscriptions.add(model.getBeautyHuiDiary().subscribe(subscriber));
	}

}
