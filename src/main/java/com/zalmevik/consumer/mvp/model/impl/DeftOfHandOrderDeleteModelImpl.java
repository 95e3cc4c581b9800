/*
 * Deletes an order of either of two kinds: _creditOrderDelete takes a CreditOrderDeleteDtoIn and
 * _mailOrderDelete takes a CreditOrderExpressDeleteDtoIn. Both forward to _zalmevikService,
 * compose schedulersTransformer() and then transformer(), and return BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.DeftOfHandOrderDeleteModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderDeleteDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressDeleteDtoIn;

import rx.Observable;

public class DeftOfHandOrderDeleteModelImpl extends BaseModelImpl implements DeftOfHandOrderDeleteModel {
    public DeftOfHandOrderDeleteModelImpl(Context context){super(context);}

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _creditOrderDelete(CreditOrderDeleteDtoIn dtoIn) {
        // Maps to getCustom4DeleteOrder, a Custom4-named service method, not a DeftOfHand one.
        return _zalmevikService.getCustom4DeleteOrder(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _mailOrderDelete(CreditOrderExpressDeleteDtoIn dtoIn) {
        // The express delete request goes to mailOrderDelete unchanged.
        return _zalmevikService.mailOrderDelete(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }



}
