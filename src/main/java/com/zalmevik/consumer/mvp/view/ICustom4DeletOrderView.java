/*
 * Extends BaseView with a single callback taking a generic BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * 删除权益产品订单
 */

public interface ICustom4DeletOrderView extends BaseView {
    void getCustom4DeleteOrderView(BaseDtoOut dto);

}
