package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ArticleSystemLabelListDtoOut;

/**
 * Receives the home live list as a single DTO.
 */
public interface Custom3HomeListView extends BaseView {
    void getHomeLiveList(ArticleSystemLabelListDtoOut data);
}
