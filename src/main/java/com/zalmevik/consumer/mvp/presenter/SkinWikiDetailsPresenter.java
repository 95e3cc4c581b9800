/*
 * Declares one details query that takes a SkinWikiDetailsDtoIn, returns void and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.SkinWikiDetailsDtoIn;

public interface SkinWikiDetailsPresenter extends BasePresenter{
    void getSkinWIkiDetails(SkinWikiDetailsDtoIn skinWikiDetailsDtoIn) throws AppException;
}
