/*
 * Declares one paged query that sends a GiftTaskReceiveDtoIn and returns a PageDtoOut of
 * GiftTaskReceiveDtoOut records.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.GiftTaskReceiveDtoIn;
import com.talvodor.pmall.dto.GiftTaskReceiveDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

public interface GiftCollectionRecordsModel {

    Observable<BaseResponse<PageDtoOut<GiftTaskReceiveDtoOut>>> _getGiftCollectionRecords(GiftTaskReceiveDtoIn giftTaskReceiveDtoIn);
}
