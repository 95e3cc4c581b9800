/*
 * Supplies three DeftOfHand display calls that take no input: a scroll message list, share images
 * and the getDeftOfHandMainDialog data. Each forwards to one _zalmevikService method and composes
 * schedulersTransformer() and then transformer(). The chain is returned for the caller to
 * subscribe to.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.DeftOfHandScrollMessageModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.SecKill2ShareImagesDtoOut;
import com.talvodor.pmall.dto.SnapUpActivityScrollMessageDtoOut;
import com.talvodor.pmall.dto.SpellFastShareCreditDtoOut;

import rx.Observable;

public class DeftOfHandScrollMessageModelImpl extends BaseModelImpl implements DeftOfHandScrollMessageModel {
    public DeftOfHandScrollMessageModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<ListDtoOut<SnapUpActivityScrollMessageDtoOut>>> getDeftOfHandScrollMessageModel() {
        // The service name is all upper case, getDEFTOFHANDSCROLLMESSAGE; the result is a
        // ListDtoOut of SnapUpActivityScrollMessageDtoOut.
        return _zalmevikService.getDEFTOFHANDSCROLLMESSAGE()
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<SecKill2ShareImagesDtoOut>> getShareImage() {
        // getShareImage maps to dohShareImage and returns a single SecKill2ShareImagesDtoOut.
        return _zalmevikService.dohShareImage()
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<SpellFastShareCreditDtoOut>> getDeftOfHandMainDialog() {
        // Maps to getDeftOfHandHomeDialog; the result type SpellFastShareCreditDtoOut has a
        // different name from the method.
        return _zalmevikService.getDeftOfHandHomeDialog()
                .compose(schedulersTransformer())
                .compose(transformer());
    }

}
