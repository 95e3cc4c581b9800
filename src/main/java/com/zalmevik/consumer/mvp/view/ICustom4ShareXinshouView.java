/*
 * Extends BaseView with one callback receiving a CreditNewTaskDtoOut as its only argument.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditNewTaskDtoOut;

/**
 * 权益产品分享页面
 */

public interface ICustom4ShareXinshouView extends BaseView {
    void getCustom4ShareXinShouView(CreditNewTaskDtoOut dto);
}
