/*
 * Declares void operations on the BasePresenter contract: two share the ShopListDtoIn input and
 * one takes no input at all.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ShopListDtoIn;

public interface StorePresenter extends BasePresenter {
    void StoreList(ShopListDtoIn baseDtoIn) throws AppException;

    void StoreListPage(ShopListDtoIn baseDtoIn) throws AppException;

    void ErrorPrompt()  throws AppException;
}
