/*
 * Delivers CreditProductSecKillDtoOut items wrapped in a PageDtoOut, unlike
 * ISeckillListNoPageView, which takes a ListCreditProductSecKillDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface ISeckillListPageView extends BaseView {

    void seckillListPage(PageDtoOut<CreditProductSecKillDtoOut> mCreditProductSecKillDtoOutPageDtoOut);
}
