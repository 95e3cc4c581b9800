/*
 * Presenter contract extending BasePresenter with one request method that returns void and
 * declares AppException in its throws clause, so callers must catch it or declare it.
 */
package com.zalmevik.consumer.mvp.model;

import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.BasePresenter;
import com.talvodor.pmall.dto.BeautifulTellCreditProductListDtoIn;

public interface CreditProductListPresenter extends BasePresenter {
	void getBeautifulTellCreaditProduct(BeautifulTellCreditProductListDtoIn beautifulTellCreditProductListDtoIn)throws AppException;
}
