package com.zalmevik.consumer.bean;

import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoOut;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.MultiItemEntity;

/**
 * One post of the list; its row layout is the server's listViewType.
 */
public class ReleaseMultiItemBean implements MultiItemEntity {
    public BeautifulTellArticlePageDtoOut data;

    public ReleaseMultiItemBean(BeautifulTellArticlePageDtoOut data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return data.listViewType;
    }
}
