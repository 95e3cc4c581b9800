/*
 * Extends BaseView with one callback taking a MainArticleSystemAuthorDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.MainArticleSystemAuthorDtoOut;

public interface ICustom3BeautyDetailsView  extends BaseView{

    void custom3BeautyDetails(MainArticleSystemAuthorDtoOut dtoOut);

}
