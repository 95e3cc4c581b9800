/*
 * Declares one view query that takes a ServiceShowNewViewFiveDtoIn, returns void and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ServiceShowNewViewFiveDtoIn;

public interface ServiceShowNewViewPresenter extends BasePresenter{
    void getServicesHOWnEWvIEW(ServiceShowNewViewFiveDtoIn serviceShowNewViewFiveDtoIn) throws AppException;

}
