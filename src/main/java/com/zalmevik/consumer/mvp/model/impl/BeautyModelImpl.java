/*
 * Loads a page of ArticleDtoOut entries: _getBeauty passes a generic PageDtoIn to the service's
 * beautylist call, then applies the scheduling transformer and afterwards the response
 * transformer.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.BeautyModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleDtoOut;
import com.talvodor.pmall.dto.PageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

public class BeautyModelImpl extends BaseModelImpl implements BeautyModel {

    public BeautyModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<PageDtoOut<ArticleDtoOut>>> _getBeauty(PageDtoIn dtoIn) {
        return this._zalmevikService.beautylist(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
