/*
 * Receives one page of GiftTaskReceiveDtoOut records in PageDtoOut, plus a progress toggle and a
 * Throwable for failures.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.GiftTaskReceiveDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IGiftCollectionRecordsView extends BaseView {
    void GiftCollectionRecordsList(PageDtoOut<GiftTaskReceiveDtoOut> out);
    void showProgress(boolean show);
    void showError(Throwable throwable);
}
