/*
 * Two callbacks deliver distinct results: redPackageBest takes a RandomRedDtoOut and redPackagePut
 * takes a RedPacketOpenDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.RandomRedDtoOut;
import com.talvodor.pmall.dto.RedPacketOpenDtoOut;

public interface IRedPackageBestView extends BaseView {
    void redPackageBest(RandomRedDtoOut mRandomRedDtoOut);

    void redPackagePut(RedPacketOpenDtoOut mRandomRedDtoOut);
}
