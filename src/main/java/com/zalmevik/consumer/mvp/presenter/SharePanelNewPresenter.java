/*
 * Declares one share action that takes a ShareUtilsDtoIn, returns void and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ShareUtilsDtoIn;

public interface SharePanelNewPresenter extends BasePresenter{
    void _shareContent(ShareUtilsDtoIn shareUtilsDtoIn) throws AppException;

}
