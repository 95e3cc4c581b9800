package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.zalmevik.consumer.mvp.model.DouDaRen5_6Model;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellArticleSearchDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

public class DouDaRen5_6ModelImpl extends BaseModelImpl implements DouDaRen5_6Model {

    public DouDaRen5_6ModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<PageDtoOut<BeautyHomeListBean>>> getDouDaRenSearch(BeautifulTellArticleSearchDtoIn beautifulTellArticleSearchDtoIn) {
        // Results come back as a PageDtoOut of the app-side BeautyHomeListBean, not a talvodor DTO,
        // so that bean has to fit the service's items.
        return _zalmevikService.getDouDaRenSearch(beautifulTellArticleSearchDtoIn).compose(schedulersTransformer()).compose(transformer());
    }
}
