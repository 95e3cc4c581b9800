/*
 * Declares one list query that takes a LookProductDtoIn, returns void and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.LookProductDtoIn;

public interface RedPacketPushListPresenter extends BasePresenter{
    void redPacketPushList(LookProductDtoIn lookProductDtoIn) throws AppException;
}
