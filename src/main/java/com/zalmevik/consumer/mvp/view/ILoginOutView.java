/*
 * Single callback receiving the BaseDtoOut reply for logging out.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface ILoginOutView extends BaseView {
    void loginOut(BaseDtoOut out);
}
