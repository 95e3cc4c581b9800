/*
 * Declares beautyShare, whose single parameter is a BeautyForumUrlDtoIn, and which may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautyForumUrlDtoIn;

public interface BeautyDetailsPresenter  extends BasePresenter{
    void beautyShare(BeautyForumUrlDtoIn beautifulTellCommentSaveDtoIn) throws AppException;
}
