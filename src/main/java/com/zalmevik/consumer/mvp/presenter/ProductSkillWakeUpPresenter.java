/*
 * Declares one action that takes a ClockCreditProductSecKillDtoIn, returns void and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ClockCreditProductSecKillDtoIn;

public interface ProductSkillWakeUpPresenter extends BasePresenter {
    void productSkillWakeUp(ClockCreditProductSecKillDtoIn clockDtoIn) throws AppException;
}
