/*
 * One callback passes a PhonekfDtoOut to the implementer, in addition to BaseView.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.PhonekfDtoOut;

public interface IPhoneKFView extends BaseView {

    void phoneKF(PhonekfDtoOut mPhonekfDtoOut);
}
