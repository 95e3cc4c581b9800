/*
 * Declares one submit action that takes a SkinTestQuestionsAnswerDtoIn, returns void and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.SkinTestQuestionsAnswerDtoIn;

public interface SkinTestAnswerPresenter extends BasePresenter{
    void submit_answers(SkinTestQuestionsAnswerDtoIn skinTestQuestionsAnswerDtoIn) throws AppException;
}
