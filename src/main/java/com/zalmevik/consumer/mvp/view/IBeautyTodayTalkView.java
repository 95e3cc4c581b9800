/*
 * Extends BaseView with one callback taking a single BeautifulConvergeTopicListDtoOut, not a List.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulConvergeTopicListDtoOut;

public interface IBeautyTodayTalkView  extends BaseView {

    void getBeautyTodayTalk(BeautifulConvergeTopicListDtoOut dtoOut);//荟话题列表

}
