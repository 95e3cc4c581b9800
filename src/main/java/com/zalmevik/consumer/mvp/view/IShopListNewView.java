/*
 * Takes two plain Lists rather than page wrappers, one of ShopListHereDtoOut items and one of
 * CouponListDtoOut items, each through its own callback.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CouponListDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoOut;

import java.util.List;

public interface IShopListNewView extends BaseView {

    void shopListNew(List<ShopListHereDtoOut> dtoOut);

    void shopCoupon(List<CouponListDtoOut> dtoOut);
}
