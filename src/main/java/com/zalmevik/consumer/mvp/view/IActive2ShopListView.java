/*
 * Extends BaseView with a single callback, getShopList, that receives an ActivityShopViewFjDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ActivityShopViewFjDtoOut;

public interface IActive2ShopListView extends BaseView {

    void getShopList(ActivityShopViewFjDtoOut list);//店铺列表

}
