/*
 * Overloads Province_areaList: one form takes no argument, the other takes a Long parentId, and
 * both may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface AreaListPresenter extends BasePresenter{
    void Province_areaList() throws AppException;

    /**
     * Because parentId is a boxed Long, a caller can pass null.
     */
    void Province_areaList(Long parentId) throws AppException;
}
