/*
 * Callbacks for confirming and saving an order, plus stock, a signal with no payload.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CustomerSeckillConfirmDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillSaveDtoOut;

public interface DohOrderConfirmView extends BaseView {
    void orderConfirm(CustomerSeckillConfirmDtoOut result);
    void saveConfirm(CustomerSeckillSaveDtoOut result);
    void stock();
}
