/*
 * Delivers a SubmitAnswersDtoOut, a Throwable error, and a flag for a dialog progress indicator.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.SubmitAnswersDtoOut;

public interface ISkinTestAnswerView extends BaseView {

    void AnswersSuccess(SubmitAnswersDtoOut mSubmitAnswersDtoOut);

    void showError(Throwable error);

    void showDialogProgress(boolean active);
}
