/*
 * Reports a share record through _zalmevikService and returns the composed Observable of
 * BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.DefaultShareStatisticalModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ShareRecordDtoIn;

import rx.Observable;

public class DefaultShareStatisticalModelImpl extends BaseModelImpl implements DefaultShareStatisticalModel{
    public DefaultShareStatisticalModelImpl(Context context){super(context);}

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _defaultShareStatistics(ShareRecordDtoIn dtoIn) {
        // Picks the ShareRecordDtoIn overload of _defaultShareStatistics. The parameter is typed,
        // so even a null dtoIn still selects this overload at compile time.
        return _zalmevikService._defaultShareStatistics(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
