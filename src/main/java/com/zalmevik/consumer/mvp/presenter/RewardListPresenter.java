/*
 * Declares one reward list query that takes a BeautifulTellRewardPageDtoIn, returns void and may
 * throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellRewardPageDtoIn;

public interface RewardListPresenter extends BasePresenter {
    void rewardList(BeautifulTellRewardPageDtoIn beautifulTellRewardPageDtoIn) throws AppException;
}
