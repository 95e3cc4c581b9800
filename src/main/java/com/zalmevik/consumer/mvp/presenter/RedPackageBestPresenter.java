/*
 * Declares a put action that takes a RedPacketOpenDtoIn and a no-argument query. Both return void
 * and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.RedPacketOpenDtoIn;

public interface RedPackageBestPresenter extends BasePresenter{
    void redPackagePut(RedPacketOpenDtoIn redPacketOpenDtoIn) throws AppException;
    void redPackageBest() throws AppException;

}
