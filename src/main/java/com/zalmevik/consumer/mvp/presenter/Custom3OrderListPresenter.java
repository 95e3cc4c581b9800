package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.AppointmentsReceptionsDtoIn;
import com.talvodor.pmall.dto.AppointmentsReceptionsRefuseReasonDtoIn;

/**
 * 我的订单列表页面数据
 */

public interface Custom3OrderListPresenter extends BasePresenter {
    /**
     * 我的订单列表页面数据
     *
     * @param ts
     * @throws AppException
     */
    void custom3_order_list(AppointmentsReceptionsDtoIn ts) throws AppException;

    /**
     * 美购拒绝预约列表标签
     *
     * @param ts
     * @throws AppException
     */
    void reservationRefuseReason(AppointmentsReceptionsRefuseReasonDtoIn ts) throws AppException;

    /**
     * 取消美购预约列表标签
     *
     * @throws AppException
     */
    void reservationRefuseList() throws AppException;
}
