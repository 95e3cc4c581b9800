/*
 * Model behind the Activity2 consumer screens. Each method hands its request object, if it has
 * one, unchanged to the _zalmevikService method of matching or near-matching name. It returns that
 * Observable after two compose steps: schedulersTransformer() first, then transformer(). Nothing
 * here fills in or checks a request, so what the caller set is exactly what the service method
 * gets. No state is kept in this class, so the methods can be called in any order and more than
 * once, and each call builds a new chain.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.Active2Model;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;
import com.talvodor.pmall.dto.Activity2ConsumerShareDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerShareDtoOut;
import com.talvodor.pmall.dto.Activity2ConsumerViewDtoIn;
import com.talvodor.pmall.dto.Activity2ConsumerViewDtoOut;
import com.talvodor.pmall.dto.ActivityShopViewFjDtoIn;
import com.talvodor.pmall.dto.ActivityShopViewFjDtoOut;
import com.talvodor.pmall.dto.ArticleSystemHomeListDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CouponExchangeDtoOut;
import com.talvodor.pmall.dto.CouponExchangePageDtoIn;
import com.talvodor.pmall.dto.CouponUseRecordDtoIn;
import com.talvodor.pmall.dto.CouponUseRecordDtoOut;
import com.talvodor.pmall.dto.CouponUseRuleDtoOut;
import com.talvodor.pmall.dto.CouponWalletPageDtoIn;
import com.talvodor.pmall.dto.CouponWalletPageDtoOut;
import com.talvodor.pmall.dto.EmployeeListDtoIn;
import com.talvodor.pmall.dto.EmployeeListDtoOut;
import com.talvodor.pmall.dto.GenerationSnDtoIn;
import com.talvodor.pmall.dto.GenerationSnDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.PopupImgListDtoIn;
import com.talvodor.pmall.dto.PopupImgListDtoOut;
import com.talvodor.pmall.dto.ReceiveCouponsDtoIn;
import com.talvodor.pmall.dto.ReceiveCouponsListDtoOut;
import com.talvodor.pmall.dto.RecommendedActivity2DtoIn;
import com.talvodor.pmall.dto.RecommendedActivity2DtoOut;

import rx.Observable;

/**
 * Activity2消费者接口 相关接口类
 */

public class Active2ModeImpl extends BaseModelImpl implements Active2Model {

    /**
     * The context goes to BaseModelImpl; _zalmevikService, schedulersTransformer() and transformer()
     * used below are all inherited, not declared in this class.
     */
    public Active2ModeImpl(Context context) {
        super(context);
    }

    /**
     * Paged result: items arrive wrapped in a PageDtoOut of Activity2ConsumerPageDtoOut. The
     * service method called is active2_list, spelled with an underscore unlike the other active2
     * calls.
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<Activity2ConsumerPageDtoOut>>> _getActive2List(Activity2ConsumerPageDtoIn in) {
        // The compose order matters: transformer() receives the stream already produced by
        // schedulersTransformer(), and swapping the two would change what each one wraps. Every
        // method in these classes uses this same order.
        return _zalmevikService.active2_list(in).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Takes the coupon-exchange page request and yields a single CouponExchangeDtoOut, not a
     * PageDtoOut, even though the input is a page-style type.
     */
    @Override
    public Observable<BaseResponse<CouponExchangeDtoOut>> _getNearbyShop(CouponExchangePageDtoIn in) {
        return _zalmevikService.active2_nearbyshop(in).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Detail lookup for one activity; the view request goes through as given and the body returns
     * a single Activity2ConsumerViewDtoOut.
     */
    @Override
    public Observable<BaseResponse<Activity2ConsumerViewDtoOut>> _active2Details(Activity2ConsumerViewDtoIn activity2ConsumerViewDtoIn) {
        return _zalmevikService.active2Details(activity2ConsumerViewDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Receiving coupons returns a ReceiveCouponsListDtoOut, a list wrapper rather than a paged
     * one.
     */
    @Override
    public Observable<BaseResponse<ReceiveCouponsListDtoOut>> _active2GetNow(ReceiveCouponsDtoIn receiveCouponsDtoIn) {
        return _zalmevikService.active2GetNow(receiveCouponsDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Shares the Activity2ConsumerShareDtoIn request type with _active2ShareCount below. This one
     * returns share content, while the count call returns only a BaseDtoOut.
     */
    @Override
    public Observable<BaseResponse<Activity2ConsumerShareDtoOut>> _active2Share(Activity2ConsumerShareDtoIn activity2ConsumerShareDtoIn) {
        return _zalmevikService.active2Share(activity2ConsumerShareDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Delegates to active2Recommend, so the method name here drops the 2 that the service method
     * keeps.
     */
    @Override
    public Observable<BaseResponse<RecommendedActivity2DtoOut>> _activeRecommend(RecommendedActivity2DtoIn recommendedActivity2DtoIn) {
        return _zalmevikService.active2Recommend(recommendedActivity2DtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Paged like _getActive2List: the wallet entries come inside a PageDtoOut of
     * CouponWalletPageDtoOut.
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<CouponWalletPageDtoOut>>> _active2CouponWallet(CouponWalletPageDtoIn couponWalletPageDtoIn) {
        return _zalmevikService.active2CouponWallet(couponWalletPageDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Takes no input, so the rule response can depend only on what the service call itself
     * supplies.
     */
    @Override
    public Observable<BaseResponse<CouponUseRuleDtoOut>> _active2CouponRule() {
        return _zalmevikService.active2CouponRule().compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<CouponUseRecordDtoOut>> _active2CouponUseRecord(CouponUseRecordDtoIn couponUseRecordDtoIn) {
        return _zalmevikService.active2CouponUseRecord(couponUseRecordDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Despite the list name, the response type is a single ActivityShopViewFjDtoOut, not a page or
     * list wrapper.
     */
    @Override
    public Observable<BaseResponse<ActivityShopViewFjDtoOut>> _active2ShopList(ActivityShopViewFjDtoIn activityShopViewFjDtoIn) {
        return _zalmevikService.active2ShopList(activityShopViewFjDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Another paged call; employee entries arrive in a PageDtoOut of EmployeeListDtoOut.
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<EmployeeListDtoOut>>> _active2EmployeeList(EmployeeListDtoIn employeeListDtoIn) {
        return _zalmevikService.active2EmployeeList(employeeListDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<GenerationSnDtoOut>> _active2GenerationSn(GenerationSnDtoIn generationSnDtoIn) {
        return _zalmevikService.active2GenerationSn(generationSnDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * The ad call uses the popup-image request and response types.
     */
    @Override
    public Observable<BaseResponse<PopupImgListDtoOut>> _active2Ad(PopupImgListDtoIn popupImgListDtoIn) {
        return _zalmevikService.active2Ad(popupImgListDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Same request type as _active2Share, so one share request object can be passed to both calls.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _active2ShareCount(Activity2ConsumerShareDtoIn activity2ConsumerShareDtoIn) {
        return _zalmevikService.active2ShareCount(activity2ConsumerShareDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * The only method here without a leading underscore. It takes no input and returns article
     * home-list data, not an Activity2 type.
     */
    @Override
    public Observable<BaseResponse<ArticleSystemHomeListDtoOut>> getHomeClassShow() {
        return _zalmevikService.getHomeClassShow().compose(schedulersTransformer()).compose(transformer());
    }
}
