/*
 * Extends BaseView with one callback taking a PageDtoOut of MfzxProductDtoOut, so rows arrive
 * inside a page wrapper.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.MfzxProductDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 查看更多
 */

public interface ICustom5_7SeeMoreView extends BaseView {

    void getCustom5_7SeeMoreView(PageDtoOut<MfzxProductDtoOut> dto);
}
