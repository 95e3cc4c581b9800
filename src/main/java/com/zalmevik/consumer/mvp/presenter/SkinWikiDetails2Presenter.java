/*
 * Declares one details query that takes a TopicDetailsDtoIn and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.TopicDetailsDtoIn;

public interface SkinWikiDetails2Presenter extends BasePresenter{
    void getSkinWIkiDetails2(TopicDetailsDtoIn topicDetailsDtoIn) throws AppException;
}
