/*
 * Passes a BackgroundCreditProductSecKillDtoOut to the implementer through one callback.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BackgroundCreditProductSecKillDtoOut;

public interface ISeckillBackgroundView extends BaseView {
    void seckillBackground(BackgroundCreditProductSecKillDtoOut mBackgroundCreditProductSecKillDtoOut);
}
