/*
 * Declares three void requests, each taking its own input DTO; only the receive and explain calls
 * may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.GiftTaskDtoIn;
import com.talvodor.pmall.dto.GiftTaskExplainDtoIn;
import com.talvodor.pmall.dto.InvitationShareDtoIn;

public interface GiftTaskDetailsPresenter extends BasePresenter {

    void GiftTaskReceive(GiftTaskDtoIn giftTaskDtoIn) throws AppException;

    void GiftTaskExplain(GiftTaskExplainDtoIn giftTaskExplainDtoIn) throws AppException;


    /**
     * Declares no checked AppException, so callers need no handler for it.
     */
    void invitationShare(InvitationShareDtoIn invitationShareDtoIn);
}
