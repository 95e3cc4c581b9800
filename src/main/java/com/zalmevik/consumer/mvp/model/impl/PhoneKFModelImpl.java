/*
 * Exposes one no-argument request returning PhonekfDtoOut, composed with the base class's
 * scheduler transformer and then its response transformer.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.PhoneKFModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PhonekfDtoOut;

import rx.Observable;

//客服电话
public class PhoneKFModelImpl extends BaseModelImpl implements PhoneKFModel {
    public PhoneKFModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<PhonekfDtoOut>> _phonrKF() {
        // Nothing is cached, and each call builds a new chain.
        return _zalmevikService.phoneKF()
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
