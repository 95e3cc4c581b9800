/*
 * Callbacks a cart screen receives with the server results of adding an item, saving the cart, and
 * selecting products.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditCartAddDtoOut;
import com.talvodor.pmall.dto.CreditCartSaveDtoOut;

public interface AddCartView extends BaseView {
    void addCart(CreditCartAddDtoOut creditCartAddDtoOut);

    void saveCart(CreditCartSaveDtoOut creditCartSaveDtoOut);
    //选中商品
    void selShop(BaseDtoOut baseDtoOut);
}
