/*
 * One callback passes a LoginThirdCustmerDtoOut to the implementing view, in addition to BaseView.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.LoginThirdCustmerDtoOut;

public interface IOtherWaysLoginView extends BaseView {
    void otherWaysLogin(LoginThirdCustmerDtoOut mLoginThirdCustmerDtoOut);
}
