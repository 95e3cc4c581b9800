/*
 * Declares one cart count query that takes a PersonShoppingNumDtoIn, returns void and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.PersonShoppingNumDtoIn;

public interface ShopCartNumberPresenter extends BasePresenter {
    void getCartNumber(PersonShoppingNumDtoIn shoppingNumDtoIn) throws AppException;
}
