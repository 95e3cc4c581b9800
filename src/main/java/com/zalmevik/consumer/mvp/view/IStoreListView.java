/*
 * Receives a PageDtoOut of ShopPageDtoOut items, an ErrorPromptDtoOut, a progress flag and an
 * error.
 */
package com.zalmevik.consumer.mvp.view;

import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.talvodor.pmall.dto.ErrorPromptDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ShopPageDtoOut;

public interface IStoreListView extends BaseView {

    void StoreList(PageDtoOut<ShopPageDtoOut> mStoreDtoPageDto);

    void ErrorPrompt(ErrorPromptDtoOut mErrorPromptDtoOut);

    /**
     * Unlike most of these views, the error is typed as ExceptionHandle.ResponeThrowable from the
     * retrofit api package rather than a plain Throwable.
     */
    void showError(ExceptionHandle.ResponeThrowable error);

    void showProgress(boolean active);
}
