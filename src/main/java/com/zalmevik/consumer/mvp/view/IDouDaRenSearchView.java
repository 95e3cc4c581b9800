/*
 * Receives one search results page as PageDtoOut of BeautyHomeListBean, a bean from this app.
 */
package com.zalmevik.consumer.mvp.view;

import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.talvodor.pmall.dto.PageDtoOut;

/*
* 搜索美丽圈
* */
public interface IDouDaRenSearchView extends BaseView {
    void getDouDaRenSearchView(PageDtoOut<BeautyHomeListBean> out);
}
