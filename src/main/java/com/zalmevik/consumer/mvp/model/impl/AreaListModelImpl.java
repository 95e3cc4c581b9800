/*
 * Fetches area lists through two overloads. One overload sends no request and the other forwards
 * an AreaDtoIn. Both compose schedulersTransformer() and then transformer() onto the service
 * Observable.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.AreaListModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AreaDtoIn;
import com.talvodor.pmall.dto.AreaDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

import rx.Observable;

/**
 * 功能：获取地区列表
 *
 */

public class AreaListModelImpl extends BaseModelImpl implements AreaListModel {

    public AreaListModelImpl(Context context) {
        super(context);
    }

    /**
     * The no-argument overload calls areaList() with nothing to narrow the query. The response
     * type is the same ListDtoOut of AreaDtoOut as the overload below.
     */
    @Override
    public Observable<BaseResponse<ListDtoOut<AreaDtoOut>>> _getProvince_areaList() throws AppException {
        return _zalmevikService.areaList().compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Java picks this overload when an AreaDtoIn is passed. A null argument typed as AreaDtoIn
     * still lands here and is forwarded as null.
     */
    @Override
    public Observable<BaseResponse<ListDtoOut<AreaDtoOut>>> _getProvince_areaList(AreaDtoIn areaDtoIn) throws AppException {
        return _zalmevikService.areaList(areaDtoIn).compose(schedulersTransformer()).compose(transformer());
    }
}
