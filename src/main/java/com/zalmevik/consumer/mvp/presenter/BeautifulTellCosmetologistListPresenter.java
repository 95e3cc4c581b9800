/*
 * Declares beautifulTellCosmetologistList, which takes a BeautifulTellCosmetologistListDtoIn and
 * can throw AppException, plus the onCreate, onDestroy, onPause and onResume hooks from
 * BasePresenter.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellCosmetologistListDtoIn;

public interface BeautifulTellCosmetologistListPresenter extends BasePresenter {

    void beautifulTellCosmetologistList(BeautifulTellCosmetologistListDtoIn beautifulTellCosmetologistListDtoIn) throws AppException;

}
