/*
 * Holds one list entry's text, author details, counters, label and image lists and video fields,
 * and reports which row layout a multi-item adapter should use through getItemType.
 */
package com.zalmevik.consumer.bean;

import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.MultiItemEntity;
import com.talvodor.pmall.dto.ArticleSystemLabelDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticleImageDtoOut;

import java.util.ArrayList;
import java.util.List;

public class BeautyHomeListBean implements MultiItemEntity {

    public final static int TYPE1 = 1;
    public final static int TYPE2 = 2;

    public final static int TYPE3 = 3;
    public final static int TYPE4 = 4;
    public final static int TYPE5 = 5;

    /**
     * Set to 1 to force row type 2 whatever listViewType holds; any other value lets listViewType
     * decide.
     */
    public int isQuestion = 0;
    public Long id;
    public String label;
    public String content;
    public String createDate;
    public String video;
    public String videoImg;
    //4:图文(头像) 5:小视频
    public int listViewType = 2;
    //点赞数
    public int praiseNum = 0;
    //阅读数
    public int readNum = 0;
    //是否已点赞
    public int isPraise = 0;
    //评论总数
    public int commentCount = 0;
    //省市
    public String city;

    public String headConsumer;
    public String nickname;
    public String level;
    public Long personId;
    /**
     * Both lists start empty, not null, so a new bean can be iterated at once; direct assignment
     * can still replace them.
     */
    public List<ArticleSystemLabelDtoOut> labels = new ArrayList<>();
    public List<BeautifulTellArticleImageDtoOut> images = new ArrayList<>();

    public String serviceBeforeImage;
    public String serviceAfterImage;

    public int videoTime = 0;

    @Override
    public int getItemType() {
        // Example: isQuestion 1 with listViewType 5 gives 2, while isQuestion 0 with listViewType
        // 5 gives 5.
        if (isQuestion == 1) {
            return 2;
        } else {
            return listViewType;
        }
    }
}
