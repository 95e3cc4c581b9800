/*
 * Gets three results: an InvitationShareDtoOut, a GiftTaskExplainDtoOut, and a BaseDtoOut for
 * receiving a gift. Two separate toggles, showProgress and showDialogProgress, are declared, and
 * failures arrive as a Throwable.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.GiftTaskExplainDtoOut;
import com.talvodor.pmall.dto.InvitationShareDtoOut;

public interface IGiftTaskDetailsView extends BaseView{
    void InvitationShare(InvitationShareDtoOut out);
    void GiftTaskExplain(GiftTaskExplainDtoOut out);
    void GiftTaskReceive(BaseDtoOut out);
    void showProgress(boolean show);
    void showDialogProgress(boolean show);
    void showError(Throwable throwable);
}
