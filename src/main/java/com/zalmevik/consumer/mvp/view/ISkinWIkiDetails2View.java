/*
 * One callback hands a TopicDetailsDtoOut to the implementer.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.TopicDetailsDtoOut;

public interface ISkinWIkiDetails2View extends BaseView {

    void getSkinWikiDetails2(TopicDetailsDtoOut mTopicDetailsDtoOut);
}
