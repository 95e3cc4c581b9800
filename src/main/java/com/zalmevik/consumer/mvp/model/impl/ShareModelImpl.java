/*
 * Requests share content for ShareModel through one _zalmevikService call and returns it as an
 * Observable of BaseResponse.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.ShareModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ShareUtilsDtoIn;
import com.talvodor.pmall.dto.ShareUtilsDtoOut;

import rx.Observable;

public class ShareModelImpl extends BaseModelImpl implements ShareModel {
    public ShareModelImpl(Context context) {
        super(context);
    }


    /**
     * Forwards the ShareUtilsDtoIn unchanged to shareUtils and composes schedulersTransformer then
     * transformer.
     */
    @Override
    public Observable<BaseResponse<ShareUtilsDtoOut>> _shareContent(ShareUtilsDtoIn data) {
        return _zalmevikService.shareUtils(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }
}
