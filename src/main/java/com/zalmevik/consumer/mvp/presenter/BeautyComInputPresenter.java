/*
 * Declares addComment over a BeautifulTellCommentSaveDtoIn and addBeautyDiaryComment over a
 * BeautifulConvergeCommentSaveDtoIn; the two take distinct request types, and either may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulConvergeCommentSaveDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCommentSaveDtoIn;

public interface BeautyComInputPresenter extends BasePresenter{
    void addComment(BeautifulTellCommentSaveDtoIn beautifulTellCommentSaveDtoIn) throws AppException;
    void addBeautyDiaryComment(BeautifulConvergeCommentSaveDtoIn beautifulConvergeCommentSaveDtoIn) throws AppException;
}
