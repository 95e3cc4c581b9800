/*
 * One callback hands a LookProductDtoOut to the implementer.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.LookProductDtoOut;

public interface IRedPacketPushListView  extends BaseView {

    void redPacketPushList(LookProductDtoOut mLookProductDtoOut);
}
