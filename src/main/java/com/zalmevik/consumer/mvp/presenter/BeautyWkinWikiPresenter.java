package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.SkinWikiListDtoIn;

/**
 * 皮肤百科
 */

public interface BeautyWkinWikiPresenter extends BasePresenter {
    /**
     * 皮肤百科
     * @param ts
     * @throws AppException
     */
    void getBeautyWkinWiki(SkinWikiListDtoIn ts)throws AppException;
}
