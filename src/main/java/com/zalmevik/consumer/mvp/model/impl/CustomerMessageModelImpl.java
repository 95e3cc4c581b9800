/*
 * Loads and updates the user profile. One read call returns a CustomerMessageDtoOut, and five
 * update calls each send one field's request object and get back a BaseDtoOut. Every method
 * forwards to a _zalmevikService method and composes schedulersTransformer() before transformer().
 * The updates share no state, so each field is saved by its own request.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.CustomerMessageModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerMessageDtoOut;
import com.talvodor.pmall.dto.InfoCustomerDtoIn;
import com.talvodor.pmall.dto.InterestSaveDtoIn;
import com.talvodor.pmall.dto.SexeduitDtoIn;
import com.talvodor.pmall.dto.UpdateAreaDtoIn;
import com.talvodor.pmall.dto.UpdateBirthdayDtoIn;

import rx.Observable;

/**
 * 用户资料界面的信息
 */
public class CustomerMessageModelImpl extends BaseModelImpl implements CustomerMessageModel {

    public CustomerMessageModelImpl(Context context) {
        super(context);
    }

    /**
     * 展示用户信息
     */
    @Override
    public Observable<BaseResponse<CustomerMessageDtoOut>> customerMessage() {
        // This is the only read here; the updates return BaseDtoOut, not the changed profile, so
        // fresh data needs this call again.
        return _zalmevikService.customerMessage().compose(schedulersTransformer())
                .compose(transformer());
    }

    /**
     * 生日
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _updateBirthday(UpdateBirthdayDtoIn dtoIn){
        // The model method has a leading underscore and the service method updateBirthday does
        // not; _updateSex, _updateArea and _updateIntro follow the same pattern.
        return _zalmevikService.updateBirthday(dtoIn).compose(schedulersTransformer())
                .compose(transformer());
    }

    /**
     * 性别
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _updateSex(SexeduitDtoIn dtoIn){
        // Sends the SexeduitDtoIn unchanged with no null check here.
        return _zalmevikService.updateSex(dtoIn).compose(schedulersTransformer())
                .compose(transformer());
    }

    /**
     * 地区
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _updateArea(UpdateAreaDtoIn dtoIn){
        return _zalmevikService.updateArea(dtoIn).compose(schedulersTransformer())
                .compose(transformer());
    }

    /**
     * 个人简介
     */

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _updateIntro(InfoCustomerDtoIn dtoIn){
        // The intro update sends InfoCustomerDtoIn, a name that does not follow the Update...DtoIn
        // pattern used by the birthday and area calls.
        return _zalmevikService.updateIntro(dtoIn).compose(schedulersTransformer())
                .compose(transformer());
    }

    /**
     * 爱好
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> customerInterestSave(InterestSaveDtoIn dtoIn){
        // Unlike the other updates, this name has no underscore and matches the service method
        // customerInterestSave exactly.
        return _zalmevikService.customerInterestSave(dtoIn).compose(schedulersTransformer())
                .compose(transformer());
    }

}
