/*
 * Delivers a ListCreditProductSecKillDtoOut directly, without a PageDtoOut wrapper, through one
 * callback.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ListCreditProductSecKillDtoOut;

public interface ISeckillListNoPageView extends BaseView {
    void seckillListNoPage(ListCreditProductSecKillDtoOut mListCreditProductSecKillDtoOut);
}
