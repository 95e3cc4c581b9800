/*
 * Wraps two order calls as Observables: a validation request that returns
 * CreditOrderValidateTypeDtoOut and a return-money request that returns BaseDtoOut. Each forwards
 * to _zalmevikService and composes schedulersTransformer() and then transformer(). Nothing here
 * makes daliBaoYanZheng run before dalibaotuikuan.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.DaLiBaoTuiKuanModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderReturnMoneyDtoIn;
import com.talvodor.pmall.dto.CreditOrderValidateTypeDtoIn;
import com.talvodor.pmall.dto.CreditOrderValidateTypeDtoOut;

import rx.Observable;

public class DaLiBaoTuiKuanModelImpl extends BaseModelImpl implements DaLiBaoTuiKuanModel {

    public DaLiBaoTuiKuanModelImpl(Context context){
        super(context);
    }



    @Override
    public Observable<BaseResponse<CreditOrderValidateTypeDtoOut>> daliBaoYanZheng(CreditOrderValidateTypeDtoIn dtoIn) {
        // Maps to liBaoValidate; the service name has no Da prefix.
        return _zalmevikService.liBaoValidate(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> dalibaotuikuan(CreditOrderReturnMoneyDtoIn dtoIn) {
        // Maps to libaoTuiKuan; only a BaseDtoOut comes back.
        return _zalmevikService.libaoTuiKuan(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
