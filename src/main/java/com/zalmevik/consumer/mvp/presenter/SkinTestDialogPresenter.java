/*
 * Declares a no-argument check and a monitoring call that takes a DealerViewsConsultDtoIn. Both
 * may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.DealerViewsConsultDtoIn;

public interface SkinTestDialogPresenter extends BasePresenter{
      void check_SkinTest() throws AppException;
      void monitorFlow(DealerViewsConsultDtoIn dealerDtoIn) throws AppException;
}
