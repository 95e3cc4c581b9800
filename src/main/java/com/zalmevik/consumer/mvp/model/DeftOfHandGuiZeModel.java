/*
 * Declares a single parameterless query returning a GuizheDtoOut.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.GuizheDtoOut;

import rx.Observable;

public interface DeftOfHandGuiZeModel {

    //规则页
    Observable<BaseResponse<GuizheDtoOut>> getDeftOfHandGuiZe();
}
