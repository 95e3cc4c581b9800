/*
 * Extends BaseView with one callback receiving an MfyxDtoOut as its argument.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.MfyxDtoOut;

/**
 * 优选
 */

public interface ICustom5_7MiaoFangYouXuanView extends BaseView {

    void getCustom5_7MiaoFangYouXuanView(MfyxDtoOut dto);
}
