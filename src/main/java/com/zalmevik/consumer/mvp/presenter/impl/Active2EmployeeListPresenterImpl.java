/*
 * Fetches paged employee lists for an IActive2EmployeeListView through
 * Active2Model._active2EmployeeList and delivers each response's PageDtoOut data to
 * view.active2EmlpoyeeList. Both public methods issue the same request with a one-argument
 * BaseSubscriber, so no wait dialog is touched. active2EmployeeList also logs the input, error and
 * output as JSON, while active2EmployeeListPage does not. Each subscription is added to the
 * inherited _subscriptions collection.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Active2Model;
import com.zalmevik.consumer.mvp.model.impl.Active2ModeImpl;
import com.zalmevik.consumer.mvp.presenter.Active2EmployeeListPresenter;
import com.zalmevik.consumer.mvp.view.IActive2EmployeeListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.EmployeeListDtoIn;
import com.talvodor.pmall.dto.EmployeeListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public class Active2EmployeeListPresenterImpl extends BasePresenterImpl implements Active2EmployeeListPresenter {
    private static final String tag = Active2EmployeeListPresenterImpl.class.getSimpleName();

    private IActive2EmployeeListView view;
    private Active2Model model;

    public Active2EmployeeListPresenterImpl(IActive2EmployeeListView view) {
        this.view = view;
        // The model is created from view.getActivity(), so the view must already return its
        // activity when this presenter is constructed.
        this.model = new Active2ModeImpl(view.getActivity());
    }

    @Override
    public void active2EmployeeList(EmployeeListDtoIn _in) throws AppException {
        LogUtil.e(tag, "员工列表in：" + new Gson().toJson(_in));

        BaseSubscriber<BaseResponse<PageDtoOut<EmployeeListDtoOut>>> _o = new BaseSubscriber<BaseResponse<PageDtoOut<EmployeeListDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "员工列表onError：" + new Gson().toJson(e));
                // With the constant first, a null e.code cannot throw. Code "1102" clears login
                // info and posts empty message 4 to the unlogin handler; any other code toasts
                // e.message.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<EmployeeListDtoOut>> o) {
                LogUtil.e(tag, "员工列表out：" + new Gson().toJson(o));
                // The page object is forwarded as-is, including a null data field.
                view.active2EmlpoyeeList(o.data);
            }
        };

        _subscriptions.add(this.model._active2EmployeeList(_in).subscribe(_o));
    }

    /**
     * This differs from active2EmployeeList only by skipping the JSON logging. Both end in the
     * same view method, so the view cannot tell from the callback which of the two requests
     * produced the page.
     */
    @Override
    public void active2EmployeeListPage(EmployeeListDtoIn _in) throws AppException {

        BaseSubscriber<BaseResponse<PageDtoOut<EmployeeListDtoOut>>> _o = new BaseSubscriber<BaseResponse<PageDtoOut<EmployeeListDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }

            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<EmployeeListDtoOut>> o) {
                view.active2EmlpoyeeList(o.data);
            }
        };

        _subscriptions.add(this.model._active2EmployeeList(_in).subscribe(_o));
    }
}
