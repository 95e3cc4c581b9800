/*
 * One callback hands a FindRedPacketDtoOut to the implementer.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.FindRedPacketDtoOut;

public interface IRedPackageStateView extends BaseView {
    void redPackageState(FindRedPacketDtoOut mFindRedPacketDtoOut);
}
