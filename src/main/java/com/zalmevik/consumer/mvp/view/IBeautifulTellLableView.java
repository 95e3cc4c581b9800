package com.zalmevik.consumer.mvp.view;

import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IBeautifulTellLableView extends BaseView {

    /**
     * Pages hold BeautyHomeListBean items, the same type as IBeautifulTellTitlePageView.
     */
    void getBeautifulTellLablePageView(PageDtoOut<BeautyHomeListBean> dtoOut);

    /**
     * The page request failed; its message is toasted by the presenter.
     */
    void showError(Throwable throwable);
}
