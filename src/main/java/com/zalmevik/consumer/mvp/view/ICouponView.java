/*
 * Extends BaseView with an inline loading hook, a dialog loading hook and an error callback. It
 * adds two code-generation callbacks, taking a QRCodeSDtoOut and a bare Long respectively, and
 * Coupon, which receives a PageDtoOut page of ExchangeVoucherPageDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ExchangeVoucherPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.QRCodeSDtoOut;

public interface ICouponView extends BaseView {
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

    void CreateCode(QRCodeSDtoOut qrCodeSDtoOut);//生成vou

    void CreateCodeIn(Long aLong);//生成vou码

    void Coupon( PageDtoOut<ExchangeVoucherPageDtoOut> dtoOut);//兑换券列表
}
