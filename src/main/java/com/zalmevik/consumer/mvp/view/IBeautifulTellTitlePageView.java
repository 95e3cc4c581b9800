/*
 * Extends BaseView with one callback receiving a PageDtoOut page of BeautyHomeListBean items.
 */
package com.zalmevik.consumer.mvp.view;

import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IBeautifulTellTitlePageView extends BaseView {

    void getBeautifulTellTitlePage(PageDtoOut<BeautyHomeListBean> dtoOut);
}
