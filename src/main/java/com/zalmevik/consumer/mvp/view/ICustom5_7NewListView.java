/*
 * Extends BaseView with one callback receiving a LatestOrderListDtoOut argument.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.LatestOrderListDtoOut;

/**
 * 最新订单
 */

public interface ICustom5_7NewListView extends BaseView {

    void getCustom5_7NewList(LatestOrderListDtoOut dto);

}
