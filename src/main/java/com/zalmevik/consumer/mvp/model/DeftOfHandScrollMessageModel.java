/*
 * Declares three parameterless queries: a dialog payload, share images and a ListDtoOut of scroll
 * messages.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.SecKill2ShareImagesDtoOut;
import com.talvodor.pmall.dto.SnapUpActivityScrollMessageDtoOut;
import com.talvodor.pmall.dto.SpellFastShareCreditDtoOut;

import rx.Observable;

public interface DeftOfHandScrollMessageModel {

    //接口数据
    Observable<BaseResponse<SpellFastShareCreditDtoOut>> getDeftOfHandMainDialog();

    /**
     * Returns a SecKill2ShareImagesDtoOut and, like the other two methods, takes no input.
     */
    Observable<BaseResponse<SecKill2ShareImagesDtoOut>> getShareImage();

    //滚动消息
    Observable<BaseResponse<ListDtoOut<SnapUpActivityScrollMessageDtoOut>>> getDeftOfHandScrollMessageModel();
}
