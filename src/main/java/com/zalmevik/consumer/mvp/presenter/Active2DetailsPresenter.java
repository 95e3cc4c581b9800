/*
 * Groups active2Details, built from an Activity2ConsumerViewDtoIn, with active2GetNow, built from
 * a ReceiveCouponsDtoIn; both return void and may throw AppException, and the interface imposes no
 * order between them.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.Activity2ConsumerViewDtoIn;
import com.talvodor.pmall.dto.ReceiveCouponsDtoIn;

/**
 * 活动二详情接口
 */

public interface Active2DetailsPresenter extends BasePresenter{
    void active2Details(Activity2ConsumerViewDtoIn activity2ConsumerViewDtoIn) throws AppException;
    void active2GetNow(ReceiveCouponsDtoIn receiveCouponsDtoIn) throws AppException;
}
