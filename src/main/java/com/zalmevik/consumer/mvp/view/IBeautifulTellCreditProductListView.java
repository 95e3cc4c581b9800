/*
 * Extends BaseView with one callback receiving a List of BeautifulTellCreditProductListDtoOut
 * entries.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellCreditProductListDtoOut;

import java.util.List;

public interface IBeautifulTellCreditProductListView extends BaseView {
    void getBeautifulTellCreditProductView(List<BeautifulTellCreditProductListDtoOut> dtoOuts);
}
