package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.SecKill2ShareAddCreditDtoOut;

/**
 * 记录分享
 */

public interface IDeftOfHandShareCountView extends BaseView {

    /**记录分享*/
    void deftOfHandShareCount(BaseDtoOut out);
    /**分享获得积分*/
    void deftOfHandShareAddPoint(SecKill2ShareAddCreditDtoOut out);
    /**分享获取优惠券*/
    void getDeftOfHandWich(BaseDtoOut out);
}
