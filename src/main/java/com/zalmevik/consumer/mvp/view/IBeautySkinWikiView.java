/*
 * Extends BaseView with one callback receiving a PageDtoOut page of SkinWikiListDtoOut items.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SkinWikiListDtoOut;

public interface IBeautySkinWikiView extends BaseView {

    //美颜荟皮肤百科分页（没分类）
    void getBeautySkinWiki(PageDtoOut<SkinWikiListDtoOut> dtoOut);
}
