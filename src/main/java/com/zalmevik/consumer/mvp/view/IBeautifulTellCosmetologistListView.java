/*
 * Extends BaseView with one callback, beautifulTellCreditProductList, whose argument is a List of
 * BeautifulTellCosmetologistListDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellCosmetologistListDtoOut;

import java.util.List;

public interface IBeautifulTellCosmetologistListView extends BaseView {

    void beautifulTellCreditProductList(List<BeautifulTellCosmetologistListDtoOut> dtoOut);
}
