/*
 * Holds a single no-argument request that goes through getNewPersonCredit and the two inherited
 * transformers in their usual order.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.PskModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.NewPersonCreditDtoOut;

import rx.Observable;

public class PskModelImpl extends BaseModelImpl implements PskModel {
    public PskModelImpl(Context context) {
        super(context);
    }

    //新授信接口
    @Override
    public Observable<BaseResponse<NewPersonCreditDtoOut>> _newPersonCredit() {
        // The chain is returned without subscribing, so the caller must subscribe to receive the
        // NewPersonCreditDtoOut.
        return _zalmevikService.getNewPersonCredit()
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
