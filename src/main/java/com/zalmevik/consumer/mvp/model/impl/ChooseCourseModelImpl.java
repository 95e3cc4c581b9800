/*
 * Wraps one paged reservation query: a ReservationConsumerListDtoIn is handed to the inherited
 * _zalmevikService's chooseCourse call. The resulting Observable then passes through
 * schedulersTransformer() and then transformer() before the caller subscribes.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.ChooseCourseModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerListDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerListDtoOut;

import rx.Observable;

/**
 * 选择课程Model层实现类
 */

public class ChooseCourseModelImpl extends BaseModelImpl implements ChooseCourseModel{

    public ChooseCourseModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<PageDtoOut<ReservationConsumerListDtoOut>>> _getChooseCourse(ReservationConsumerListDtoIn param) {
        // compose applies the transformers in the order written, so transformer() works on the
        // stream that schedulersTransformer() has already shaped.
        return _zalmevikService.chooseCourse(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
