/*
 * Extends BaseView with one callback receiving a single CreditMallSearchDtoOut, unlike the
 * list-wrapped ICustom5_7FenLeiSearchView.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditMallSearchDtoOut;

/**
 * 积分商品搜索
 */

public interface ICustom5_7MallSearchView extends BaseView {

    void getCustom5_7MallSearch(CreditMallSearchDtoOut dto);

}
