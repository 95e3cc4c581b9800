/*
 * One callback hands a RedMessageDtoOut to the implementer, in addition to BaseView.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.RedMessageDtoOut;

public interface IRedEnvelopeDetailsView extends BaseView {
    void redEnvelopeDetails(RedMessageDtoOut mRedMessageDtoOut);
}
