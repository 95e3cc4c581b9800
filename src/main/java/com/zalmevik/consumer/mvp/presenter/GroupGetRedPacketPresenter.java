/*
 * Declares a single parameterless void call, which may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface GroupGetRedPacketPresenter extends BasePresenter {

    //集团领取红包
    void groupGetRedpacket() throws AppException;

}
