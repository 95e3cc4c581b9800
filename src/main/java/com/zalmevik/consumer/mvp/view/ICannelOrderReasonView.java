/*
 * Extends BaseView with hooks for an inline loading indicator and a dialog loading indicator, plus
 * an error callback taking the Throwable. It also declares shouValue, which receives the
 * cancellation reasons as a ListDtoOut of ReservationConsumerCancelReasonDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerCancelReasonDtoOut;

public interface ICannelOrderReasonView  extends BaseView {
    /**
     * 显示加载动画
     * @param pullToRefresh
     */
    void showProgress(boolean pullToRefresh);
    /**
     * 显示加载动画
     * @param show
     */
    void showDialogProgress(boolean show);
    /**
     * 错误提示
     * @param e
     */
    void showError(Throwable e);

    void shouValue(ListDtoOut<ReservationConsumerCancelReasonDtoOut> dtoOut);

}
