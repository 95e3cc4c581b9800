/*
 * Receives the product list as a plain List of MyCreditProductDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.MyCreditProductDtoOut;

import java.util.List;

public interface IHome4ProductListView extends BaseView {
    void creditProductList(List<MyCreditProductDtoOut> product);
}
