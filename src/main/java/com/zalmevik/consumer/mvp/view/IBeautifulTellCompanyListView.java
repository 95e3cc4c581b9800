/*
 * Extends BaseView with one callback receiving a plain List of BeautifulTellCompanyListDtoOut
 * rather than a paged result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellCompanyListDtoOut;

import java.util.List;

public interface IBeautifulTellCompanyListView extends BaseView {

    void beautifulTellCompanyList(List<BeautifulTellCompanyListDtoOut> dtoOut);
}
