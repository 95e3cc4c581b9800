/*
 * Serves home page 1 through the inherited _zalmevikService: the advert list, paged gift
 * activities and a skin-test check. Each call composes schedulersTransformer() then transformer()
 * from BaseModelImpl and returns the Observable unsubscribed; no state links the calls.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.HomeMain1Model;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ActivityBaseListDtoIn;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.HomeActivityBaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

import rx.Observable;

/**
 * 首页1
 */

public class HomeMain1ModeImpl extends BaseModelImpl implements HomeMain1Model {

    public HomeMain1ModeImpl(Context context) {
        super(context);
    }

    /**
     * Uses the same getAdvNew endpoint as HomeFragmentModelImpl, so both screens get their adverts
     * shaped as AdvertisementSpaceDtoOut.
     */
    @Override
    public Observable<BaseResponse<AdvertisementSpaceDtoOut>> _getAdList(AdvertisementDtoIn advertisementDtoIn) {
        return _zalmevikService.getAdvNew(advertisementDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<PageDtoOut<HomeActivityBaseDtoOut>>> _getGiftList(ActivityBaseListDtoIn activityBaseListDtoIn) {
        return _zalmevikService.home_gifiList(activityBaseListDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Takes no argument and answers with a SkinTestRecordDtoOut.
     */
    @Override
    public Observable<BaseResponse<SkinTestRecordDtoOut>> _check_skintest() {
        return _zalmevikService.check_skintest()
                .compose(schedulersTransformer()).compose(transformer());
    }


}
