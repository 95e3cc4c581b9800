package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * 删除订单
 */

public interface IDeftOfHandOrderDeleteView extends BaseView{
    /**删除邮寄订单*/
    void mailOrderDelete(BaseDtoOut out);
    /**删除自提订单*/
    void creditOrderDelete(BaseDtoOut out);
}
