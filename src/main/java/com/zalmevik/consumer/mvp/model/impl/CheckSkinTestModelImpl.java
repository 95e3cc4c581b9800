/*
 * Retrieves a SkinTestRecordDtoOut through the service's check_skintest(), which takes no input,
 * and returns it as an Observable with the scheduler transform applied before the response
 * transform.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.CheckSkinTestModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

import rx.Observable;

public class CheckSkinTestModelImpl extends BaseModelImpl implements CheckSkinTestModel {

  public CheckSkinTestModelImpl(Context context) {
    super(context);
  }

  @Override
  public Observable<BaseResponse<SkinTestRecordDtoOut>> _check_skintest() {
    return this._zalmevikService.check_skintest()
        .compose(schedulersTransformer())
        .compose(transformer());
  }

}
