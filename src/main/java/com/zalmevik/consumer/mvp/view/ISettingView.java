/*
 * Offers a progress flag, a Throwable error callback, and a BaseDtoOut delivered through loginOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface ISettingView extends BaseView {

    void showProgress(boolean active);

    void showError(Throwable error);

    void loginOut(BaseDtoOut mBaseDtoOut);
}
