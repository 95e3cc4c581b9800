/*
 * Extends BaseView with one callback that takes EmployeeListDtoOut items wrapped in a PageDtoOut
 * page.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.EmployeeListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IActive2EmployeeListView extends BaseView {

    void active2EmlpoyeeList(PageDtoOut<EmployeeListDtoOut> listDtoOut);

}
