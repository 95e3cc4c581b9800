/*
 * Declares four gift task calls, each taking its own input DTO and returning an rx Observable
 * whose BaseResponse wraps that call's output DTO.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.GiftTaskDtoIn;
import com.talvodor.pmall.dto.GiftTaskExplainDtoIn;
import com.talvodor.pmall.dto.GiftTaskExplainDtoOut;
import com.talvodor.pmall.dto.GiftTaskPageDtoIn;
import com.talvodor.pmall.dto.GiftTaskPageDtoOut;
import com.talvodor.pmall.dto.InvitationShareDtoIn;
import com.talvodor.pmall.dto.InvitationShareDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

public interface GiftTaskModel {

    /**
     * Only this call wraps its result in PageDtoOut, so the tasks arrive as one page of
     * GiftTaskPageDtoOut items.
     */
    Observable<BaseResponse<PageDtoOut<GiftTaskPageDtoOut>>> _getGiftTask(GiftTaskPageDtoIn giftTaskListIn);

    Observable<BaseResponse<BaseDtoOut>> _getGiftTaskReceive(GiftTaskDtoIn giftTaskDtoIn);

    Observable<BaseResponse<InvitationShareDtoOut>> _invitationShare(InvitationShareDtoIn invitationShareDtoIn);

    Observable<BaseResponse<GiftTaskExplainDtoOut>> _getGiftTaskExplain(GiftTaskExplainDtoIn giftTaskExplainDtoIn);
}
