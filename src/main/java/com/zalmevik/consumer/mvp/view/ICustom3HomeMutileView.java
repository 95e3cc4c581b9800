/*
 * Extends BaseView with one callback receiving a PageDtoOut page of MultiltemEntityModel items.
 */
package com.zalmevik.consumer.mvp.view;

import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.talvodor.pmall.dto.PageDtoOut;

public interface ICustom3HomeMutileView  extends BaseView {
    void getHomeMutileList(PageDtoOut<MultiltemEntityModel> dtoOut);
}
