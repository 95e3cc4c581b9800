/*
 * Extends BaseView with one callback taking a SkinWikiDetailsDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.SkinWikiDetailsDtoOut;

public interface IBeautySkinWikiDetailsView extends BaseView {

    void getBeautySkinWikiDetails(SkinWikiDetailsDtoOut dtoOut);//皮肤百科文章里的皮肤百科详情

}
