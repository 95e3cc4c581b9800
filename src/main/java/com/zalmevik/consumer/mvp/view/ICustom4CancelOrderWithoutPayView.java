/*
 * Extends BaseView with one callback that accepts a plain BaseDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * 取消未支付订单
 */

public interface ICustom4CancelOrderWithoutPayView extends BaseView {
    void CancelOrderWithoutPayView(BaseDtoOut dto);
}
