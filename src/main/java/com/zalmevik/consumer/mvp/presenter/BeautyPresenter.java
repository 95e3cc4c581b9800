package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.PageDtoIn;

/**
 * Both methods take the same PageDtoIn; BeautyListPage is the paged variant of BeautyList.
 */
public interface BeautyPresenter extends BasePresenter{
    /**
     * 分页获取美丽说列表
     * @param ts
     * @throws AppException
     */
    void BeautyListPage(PageDtoIn ts)throws AppException;
    /**
     * 获取美丽说列表资讯
     * @param ts
     * @throws AppException
     */
    void BeautyList(PageDtoIn ts)throws AppException;
}
