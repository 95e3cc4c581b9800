/*
 * Declares a single void request taking an AuthorFollowListDtoIn; it may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.AuthorFollowListDtoIn;

public interface FollowAdviserListPresenter extends BasePresenter {

    void followAdviserList(AuthorFollowListDtoIn authorFollowListDtoIn) throws AppException;
}
