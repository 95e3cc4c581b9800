/*
 * Passes one PageDtoOut of ServiceShowCompanyListDtoOut items to the implementing view through a
 * single callback.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ServiceShowCompanyListDtoOut;

public interface IServiceItemView extends BaseView {

    void serviceItemList(PageDtoOut<ServiceShowCompanyListDtoOut> mServiceShowCompanyListDtoOutPageDtoOut);
}
