package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BaseDtoIn;

/**
 * 热门搜索
 */

public interface Custom3HotSearchPresenter extends BasePresenter {
    /**
     * 得到热门搜索
     * @param ts
     * @throws AppException
     */
    void custom3HotSearch(BaseDtoIn ts)throws AppException;
}
