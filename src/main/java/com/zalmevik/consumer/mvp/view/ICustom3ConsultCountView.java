/*
 * Extends BaseView with one callback, cutom3ConsultCount, taking a BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface ICustom3ConsultCountView extends BaseView {
    void cutom3ConsultCount(BaseDtoOut baseDtoOut);
}
