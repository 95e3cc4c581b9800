/*
 * Callbacks for a goods screen: a clock record, a product detail record, and emptyProduct, which
 * carries no data at all.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.SecKill2ClockDtoOut;
import com.talvodor.pmall.dto.SecKill2CreditProductViewDtoOut;

public interface DohMainGoodsView extends BaseView {
    void notic(SecKill2ClockDtoOut secKillGoodsDtoOutBaseResponse);

    void goodsInformation(SecKill2CreditProductViewDtoOut goodsDtoOutBaseResponse);

    void emptyProduct();
}
