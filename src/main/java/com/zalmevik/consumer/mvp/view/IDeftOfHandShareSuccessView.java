/*
 * Single callback receiving the BaseDtoOut reply for a successful share.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * 记录成功分享
 */
public interface IDeftOfHandShareSuccessView extends BaseView {

    void deftOfHandShareSuccess(BaseDtoOut out);
}
