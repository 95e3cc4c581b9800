/*
 * One callback hands a ServiceShowNewViewDtoOut to the implementer.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ServiceShowNewViewDtoOut;

public interface IServiceShowNewViewFive extends BaseView {
    void getServiceShowNewView(ServiceShowNewViewDtoOut mServiceShowNewViewDtoOut);
}
