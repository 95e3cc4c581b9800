/*
 * Extends BaseView with two sharing callbacks: active2Share takes an Activity2ConsumerShareDtoOut,
 * while active2ShareCount takes a plain BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.Activity2ConsumerShareDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;

public interface IActive2ShareView extends BaseView {

    void active2Share(Activity2ConsumerShareDtoOut shareDtoOut);//分享

    void active2ShareCount(BaseDtoOut baseDtoOut);//分享

}
