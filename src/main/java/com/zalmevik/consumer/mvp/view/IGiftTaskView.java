/*
 * Receives one page of GiftTaskPageDtoOut entries in PageDtoOut, a progress toggle, and failures
 * as a Throwable.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.GiftTaskPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IGiftTaskView extends BaseView{
    void GiftTaskList(PageDtoOut<GiftTaskPageDtoOut> out);
    void showProgress(boolean show);
    void showError(Throwable throwable);
}
