/*
 * Scan view contract: show progress, receive an ExchangeVoucherDtoOut, or report a Throwable.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ExchangeVoucherDtoOut;

public interface IZbarCaptureView extends BaseView {
    void showProgress();

    void ScanCodeResult(ExchangeVoucherDtoOut dto);

    void showError(Throwable throwable);
}
