/*
 * Extends BaseView with one callback taking a ServiceShowNewViewDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ServiceShowNewViewDtoOut;

public interface ICustom3ProgrammeDetailsView  extends BaseView{
    void getProgrammeDetails(ServiceShowNewViewDtoOut dtoOut);
}
