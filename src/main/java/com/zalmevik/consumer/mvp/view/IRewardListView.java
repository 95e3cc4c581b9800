/*
 * Passes one PageDtoOut of BeautifulTellRewardPageDtoOut items to the implementing view through a
 * single callback.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellRewardPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IRewardListView extends BaseView {

    void rewardList(PageDtoOut<BeautifulTellRewardPageDtoOut> mBeautifulTellRewardPageDtoOutPageDtoOut);
}
