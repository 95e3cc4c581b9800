/*
 * Declares two actions that, unlike most of their siblings, list no throws clause.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.talvodor.pmall.dto.ServiceShowCompanyListDtoIn;

public interface ServiceItemPresenter extends BasePresenter{

    void serviceItem(ServiceShowCompanyListDtoIn dtoIn);

    void mealAndOnce();
}
