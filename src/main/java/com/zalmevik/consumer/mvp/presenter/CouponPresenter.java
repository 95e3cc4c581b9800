package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ExchangeVoucherDtoIn;
import com.talvodor.pmall.dto.QRCodeSDtoIn;

/**
 * Both list calls share ExchangeVoucherDtoIn, with CouponListPage the paged one; CreateCode takes
 * a separate QRCodeSDtoIn.
 */
public interface CouponPresenter extends BasePresenter {
    /**
     * 分页获取优惠卷列表
     * @param ts
     * @throws AppException
     */
    void CouponListPage(ExchangeVoucherDtoIn ts)throws AppException;
    /**
     * 获取优惠卷列表
     * @param ts
     * @throws AppException
     */
    void CouponList(ExchangeVoucherDtoIn ts)throws AppException;
    /**
     * 生成二维码
     * @param ts
     * @throws AppException
     */
    void CreateCode(QRCodeSDtoIn ts)throws AppException;
}
