/*
 * Backs personal data handling: one read returning CustomerNewsDtoOut, three updates for birthday,
 * sex and area, and logout. Each method passes its DTO, if it has one, to one inherited service
 * call and composes schedulersTransformer() and then transformer(). No fields are kept, so an
 * update does not refresh an earlier read result; the caller must request it again.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.PersonalDataModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerNewsDtoOut;
import com.talvodor.pmall.dto.SexeduitDtoIn;
import com.talvodor.pmall.dto.UpdateAreaDtoIn;
import com.talvodor.pmall.dto.UpdateBirthdayDtoIn;

import rx.Observable;

public class PersonalDataModelImpl extends BaseModelImpl implements PersonalDataModel {
    public PersonalDataModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<CustomerNewsDtoOut>> _getDataPercentage() {
        return _zalmevikService.userPercentage()
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _updateBirthday(UpdateBirthdayDtoIn dtoIn) {
        // Each of the three updates returns only the generic BaseDtoOut.
        return _zalmevikService.updateBirthday(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _updateSex(SexeduitDtoIn dtoIn) {
        return _zalmevikService.updateSex(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _updateArea(UpdateAreaDtoIn dtoIn) {
        return _zalmevikService.updateArea(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _loginOut() {
        // Logout takes no input, and no local session state is cleared here, so that falls to the
        // caller.
        return _zalmevikService.loginout()
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
