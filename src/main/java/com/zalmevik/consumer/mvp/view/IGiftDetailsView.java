/*
 * Receives a GiftShareDtoOut, toggles a progress indicator, and reports failures as a Throwable.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.GiftShareDtoOut;

public interface IGiftDetailsView extends BaseView{
    void GiftShare(GiftShareDtoOut out);
    void showProgress(boolean show);
    void showError(Throwable throwable);
}
