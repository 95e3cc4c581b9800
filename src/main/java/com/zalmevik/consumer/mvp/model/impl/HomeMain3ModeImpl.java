/*
 * Supplies the request streams for HomeMain3: workbench news, a sign view, a level, a credit
 * product list and two advertisement slots. Each method takes one call from the inherited
 * _zalmevikService and composes it first with schedulersTransformer() and then with transformer(),
 * so both wrappers apply in that fixed order every time. No state is kept between calls. Each
 * invocation builds a new chain and leaves subscribing to the caller.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.HomeMain3Model;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.CreditTaskUserMessageAllDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.MyCreditProductDtoOut;
import com.talvodor.pmall.dto.MyWorkbenchNewsDtoIn;
import com.talvodor.pmall.dto.MyWorkbenchNewsDtoOut;
import com.talvodor.pmall.dto.PersonLevelDtoOut;

import rx.Observable;

public class HomeMain3ModeImpl extends BaseModelImpl implements HomeMain3Model {

    /**
     * The context goes straight to the base class, from which _zalmevikService and both
     * transformers are inherited.
     */
    public HomeMain3ModeImpl(Context context) {
        super(context);
    }

    //获取消息列表
    @Override
    public Observable<BaseResponse<MyWorkbenchNewsDtoOut>> _getMyWorkbenchNews(MyWorkbenchNewsDtoIn dtoIn) {
        return _zalmevikService.myworkbenchnews(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<CreditTaskUserMessageAllDtoOut>> _home3ViewSign() {
        return _zalmevikService.home3ViewSign()
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<PersonLevelDtoOut>> _homeLevel() {
        return _zalmevikService.homeLevel()
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<ListDtoOut<MyCreditProductDtoOut>>> _creditProductList() {
        return _zalmevikService.creditProductList()
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //第一次轮播广告位
    @Override
    public Observable<BaseResponse<AdvertisementSpaceDtoOut>> _onceAd(AdvertisementDtoIn dtoIn) {
        // Uses the same getAdvNew endpoint as _twiceAd, so the two slots differ only by the dtoIn
        // the caller passes.
        return _zalmevikService.getAdvNew(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //第二次轮播广告位
    @Override
    public Observable<BaseResponse<AdvertisementSpaceDtoOut>> _twiceAd(AdvertisementDtoIn dtoIn) {
        return _zalmevikService.getAdvNew(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

}
