/*
 * Extends BaseView with one callback whose result is a generic BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * 权益产品签到领积分
 */

public interface ICustom4BoonSignInView extends BaseView {
    void getCustom4BoonSignIn(BaseDtoOut dto);
}
