/*
 * Fetches a paged list of gift receive records through gift_collection_records on the inherited
 * _zalmevikService, composing schedulersTransformer() then transformer() from BaseModelImpl and
 * handing back the Observable for the caller to subscribe.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.GiftCollectionRecordsModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.GiftTaskReceiveDtoIn;
import com.talvodor.pmall.dto.GiftTaskReceiveDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

/**
 * 礼品领取记录
 */

public class GiftCollectionRecordsModeImpl extends BaseModelImpl implements GiftCollectionRecordsModel {

    public GiftCollectionRecordsModeImpl(Context context) {
        super(context);
    }

    /**
     * Request and response use the GiftTaskReceive DTO pair, not a collection-named type.
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<GiftTaskReceiveDtoOut>>> _getGiftCollectionRecords(GiftTaskReceiveDtoIn giftTaskReceiveDtoIn) {
        return _zalmevikService.gift_collection_records(giftTaskReceiveDtoIn).compose(schedulersTransformer()).compose(transformer());
    }
}
