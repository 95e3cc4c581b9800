/*
 * Declares one no-argument goods list query that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface ShopRedGoodsListPresenter extends BasePresenter{
    void getGoodsList() throws AppException;
}
