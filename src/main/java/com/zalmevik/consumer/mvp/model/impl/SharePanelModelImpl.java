/*
 * Sends the two share counting requests for SharePanelModel. Each is a single _zalmevikService
 * call, returned as an Observable of BaseResponse holding a BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.SharePanelModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleShareDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;

import rx.Observable;

public class SharePanelModelImpl extends BaseModelImpl implements SharePanelModel {

    public SharePanelModelImpl(Context context) {
        super(context);
    }

    /**
     * Takes no input and composes schedulersTransformer then transformer on the sharecount call.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _shareCount() {
        return _zalmevikService.sharecount()
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    /**
     * Forwards the ArticleShareDtoIn unchanged to the sharecountarticle call.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _shareCountArticle(ArticleShareDtoIn data) {
        return _zalmevikService.sharecountarticle(data)
                .compose(this.schedulersTransformer());
    }

}
