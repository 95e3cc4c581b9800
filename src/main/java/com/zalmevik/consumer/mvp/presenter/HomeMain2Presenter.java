/*
 * Declares three void requests: ShopList and ShopListPage share ShopListHereDtoIn, and
 * judgeIfOnline takes no argument; all may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ShopListHereDtoIn;

public interface HomeMain2Presenter extends BasePresenter {
   void ShopList(ShopListHereDtoIn shopListHereDtoIn) throws AppException;

   void ShopListPage(ShopListHereDtoIn shopListHereDtoIn) throws AppException;

   void judgeIfOnline() throws AppException;
}
