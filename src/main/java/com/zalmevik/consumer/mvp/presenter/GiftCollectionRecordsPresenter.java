/*
 * Declares two void requests that take the same GiftTaskReceiveDtoIn type, a plain call and a Page
 * variant; both may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.GiftTaskReceiveDtoIn;

public interface GiftCollectionRecordsPresenter extends BasePresenter {

    void GiftCollectionRecords(GiftTaskReceiveDtoIn giftTaskReceiveDtoIn) throws AppException;

    void GiftCollectionRecordsPage(GiftTaskReceiveDtoIn giftTaskReceiveDtoIn) throws AppException;
}
