/*
 * Declares one paged query that takes a ServiceShowCompanyListDtoIn and returns a PageDtoOut of
 * ServiceShowCompanyListDtoOut entries inside a BaseResponse.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ServiceShowCompanyListDtoIn;
import com.talvodor.pmall.dto.ServiceShowCompanyListDtoOut;

import rx.Observable;

public interface ServiceItemModel {

    //服务项目
    Observable<BaseResponse<PageDtoOut<ServiceShowCompanyListDtoOut>>> _getServiceItem(ServiceShowCompanyListDtoIn dtoIn);
}
