/*
 * Delivers a BaseDtoOut, a progress flag and a Throwable error to the implementer.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface ISubmitOrderView extends BaseView {

    void submitOrderValue(BaseDtoOut mBaseDtoOut);

    void showProgress(boolean active);

    void showError(Throwable error);
}
