/*
 * Extends BaseView with two callbacks, one for a paged result and one for a plain BaseDtoOut
 * outcome.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerEmpowerPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 授权管理
 */

public interface ICustom3warrantView extends BaseView{
    /**
     * Receives a whole PageDtoOut wrapper of CustomerEmpowerPageDtoOut rows, not a bare list.
     */
    void custom3warrant(PageDtoOut<CustomerEmpowerPageDtoOut> pageDtoOut);
    void customerEmpowerHandler(BaseDtoOut baseDtoOut);
}
