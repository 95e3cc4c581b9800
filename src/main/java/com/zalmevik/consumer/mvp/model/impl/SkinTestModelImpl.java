/*
 * Offers two independent service calls, a skin-test record lookup and a flow-monitoring report,
 * each returned as an Observable with the same two composes.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.SkinTestModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.DealerViewsConsultDtoIn;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

import rx.Observable;

public class SkinTestModelImpl extends BaseModelImpl implements SkinTestModel {

    public SkinTestModelImpl(Context context) {
        super(context);
    }

    /**
     * Takes no input, so which record check_skintest returns is decided by the service; the reply
     * is a SkinTestRecordDtoOut.
     */
    @Override
    public Observable<BaseResponse<SkinTestRecordDtoOut>> _check_skintest() {
        return _zalmevikService.check_skintest()
                .compose(this.<BaseResponse<SkinTestRecordDtoOut>>schedulersTransformer())
                .compose(this.<SkinTestRecordDtoOut>transformer())
                ;
    }

    /**
     * Sends a DealerViewsConsultDtoIn to monitorFlow and only passes through the BaseDtoOut reply.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> monitorFlow(DealerViewsConsultDtoIn in) {
        return _zalmevikService.monitorFlow(in)
                .compose(this.<BaseResponse<BaseDtoOut>>schedulersTransformer())
                .compose(this.<BaseDtoOut>transformer());
    }
}
