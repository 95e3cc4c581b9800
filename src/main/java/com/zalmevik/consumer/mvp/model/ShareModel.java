/*
 * Declares one call that sends a ShareUtilsDtoIn and yields share content as
 * BaseResponse<ShareUtilsDtoOut>.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ShareUtilsDtoIn;
import com.talvodor.pmall.dto.ShareUtilsDtoOut;

import rx.Observable;

public interface ShareModel {

    Observable<BaseResponse<ShareUtilsDtoOut>> _shareContent(ShareUtilsDtoIn body);
}
