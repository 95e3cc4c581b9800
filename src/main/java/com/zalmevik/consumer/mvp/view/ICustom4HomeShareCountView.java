/*
 * Extends BaseView with one callback whose only argument is a BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * 邮寄产品首页分享
 */

public interface ICustom4HomeShareCountView extends BaseView {
    void getCustom4HomeShareCount(BaseDtoOut dto);

}
