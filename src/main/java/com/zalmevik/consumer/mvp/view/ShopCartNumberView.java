/*
 * View contract with one callback receiving a PersonShoppingNumDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.PersonShoppingNumDtoOut;

public interface ShopCartNumberView extends BaseView {
    void getNumber(PersonShoppingNumDtoOut dtoOut);
}
