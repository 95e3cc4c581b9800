/*
 * Declares consumer-side calls for activities, coupons, nearby shops, sharing and a home class
 * list. Each method returns an rx Observable of a BaseResponse wrapping an output DTO. Most take a
 * single DtoIn request object, but _active2CouponRule and getHomeClassShow take nothing. The
 * employee list, activity list and coupon wallet return PageDtoOut pages, while the others return
 * a single DTO. _active2Share and _active2ShareCount both take Activity2ConsumerShareDtoIn: the
 * first returns share data and the second returns only a BaseDtoOut. No method here throws a
 * checked exception.
 */
package com.zalmevik.consumer.mvp.model;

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
 * Implementations decide how each Observable is produced. Callers get results only through the
 * BaseResponse wrapper.
 */
public interface Active2Model {


    /**
     * Takes a popup image request and yields its image list, with no paging wrapper.
     */
    Observable<BaseResponse<PopupImgListDtoOut>> _active2Ad(PopupImgListDtoIn in);

    //领取优惠券(消费者)
    Observable<BaseResponse<GenerationSnDtoOut>> _active2GenerationSn(GenerationSnDtoIn in);

    //优惠券领取达人列表(消费者)
    Observable<BaseResponse<PageDtoOut<EmployeeListDtoOut>>> _active2EmployeeList(EmployeeListDtoIn in);

    /**
     * Takes no request object, so the rule returned cannot vary with any argument supplied by the
     * caller.
     */
    Observable<BaseResponse<CouponUseRuleDtoOut>> _active2CouponRule();


    /**
     * Unlike the other members, the name has no leading underscore, and it takes no request
     * argument.
     */
    Observable<BaseResponse<ArticleSystemHomeListDtoOut>> getHomeClassShow();

    //活动列表(消费者)
    Observable<BaseResponse<PageDtoOut<Activity2ConsumerPageDtoOut>>> _getActive2List(Activity2ConsumerPageDtoIn in);

    //附近商家
    Observable<BaseResponse<ActivityShopViewFjDtoOut>> _active2ShopList(ActivityShopViewFjDtoIn in);

    //推荐活动
    Observable<BaseResponse<RecommendedActivity2DtoOut>> _activeRecommend(RecommendedActivity2DtoIn in);

    //活动信息查看(消费者)
    Observable<BaseResponse<Activity2ConsumerViewDtoOut>> _active2Details(Activity2ConsumerViewDtoIn in);

    //活动卷现在去领
    Observable<BaseResponse<ReceiveCouponsListDtoOut>> _active2GetNow(ReceiveCouponsDtoIn in);

    //优惠券钱包（消费者）
    Observable<BaseResponse<PageDtoOut<CouponWalletPageDtoOut>>> _active2CouponWallet(CouponWalletPageDtoIn in);

    //商家列表
    Observable<BaseResponse<CouponExchangeDtoOut>> _getNearbyShop(CouponExchangePageDtoIn in);

    //优惠券使用记录
    Observable<BaseResponse<CouponUseRecordDtoOut>> _active2CouponUseRecord(CouponUseRecordDtoIn in);

    //分享
    Observable<BaseResponse<Activity2ConsumerShareDtoOut>> _active2Share(Activity2ConsumerShareDtoIn in);

    //统计活动分享量
    Observable<BaseResponse<BaseDtoOut>> _active2ShareCount(Activity2ConsumerShareDtoIn in);
}
