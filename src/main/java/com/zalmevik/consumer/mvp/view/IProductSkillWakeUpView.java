/*
 * Passes a ClockCreditProductSecKillDtoOut to the implementing view through its one callback.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ClockCreditProductSecKillDtoOut;

public interface IProductSkillWakeUpView extends BaseView {
    void productSkillWakeUp(ClockCreditProductSecKillDtoOut mClockCreditProductSecKillDtoOut);
}
