/*
 * Extends BaseView with one callback taking a generic BaseDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * 权益产品首页分享
 */

public interface ICustom4ShareXinShouCount  extends BaseView {

    void getCustom4ShareCountView(BaseDtoOut dto);

}
