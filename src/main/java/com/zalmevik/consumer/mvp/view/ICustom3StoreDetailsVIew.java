/*
 * Extends BaseView with one callback taking a ShopViewTwoDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ShopViewTwoDtoOut;

public interface ICustom3StoreDetailsVIew extends BaseView {
    void getCustom3StoreDetails(ShopViewTwoDtoOut dtoOut);
}
