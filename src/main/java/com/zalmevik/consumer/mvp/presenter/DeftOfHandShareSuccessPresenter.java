/*
 * Declares a single void request taking a CustomerSeckillShareSuccessDtoIn; it hands nothing back
 * and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CustomerSeckillShareSuccessDtoIn;

public interface DeftOfHandShareSuccessPresenter extends BasePresenter {

    void deftOfHandShareSuccess(CustomerSeckillShareSuccessDtoIn customerSeckillShareSuccessDtoIn) throws AppException;
}
