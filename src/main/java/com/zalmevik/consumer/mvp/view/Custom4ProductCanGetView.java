/*
 * Receives either a BaseDtoOut result, or a boolean flag and a message through getError.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface Custom4ProductCanGetView extends BaseView {
    void productCanGetView(BaseDtoOut result);

    void getError(boolean canGet, String messages);
}
