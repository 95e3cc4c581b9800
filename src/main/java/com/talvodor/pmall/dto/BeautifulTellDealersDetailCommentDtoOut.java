/*
 * Comment node for an article detail view that nests itself through comments, forming a tree of
 * replies. praiseNum and childNum are Strings defaulting to "0", unlike the int counters used
 * elsewhere for comments.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class BeautifulTellDealersDetailCommentDtoOut extends BaseDtoOut {
    /**
     * 顾客ID
     */
    public Long cosmetologistId;
    /**
     * 顾客
     */
    public String cosmetologistName;
    /**
     * 头像地址
     */
    public String headConsumer;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 等级
     */
    public String level;
    /**
     * 评论ID
     */
    public Long id;
    /**
     * 时间
     */
    public String createDate;
    /**
     * 店铺ID
     */
    public Long companyId;
    /**
     * 店铺名称
     */
    public String companyName;
    /**
     * 内容
     */
    public String comment;
    /**
     * 点赞
     */
    public String praiseNum = "0";
    /**
     * 子回复
     */
    public String childNum = "0";
    /**
     * 图片路径
     */
    public String imageUrl;
    /**
     * 0不是我
     * 1是我的回复
     */
    public int isMe = 0;
    /**
     * 子回复
     */
    public List<BeautifulTellDealersDetailCommentDtoOut> comments;
    /**
     * 人群
     */
    public Long personId;


    /**
     * Creates an empty comments list, so a leaf comment serializes with an empty reply array and
     * children can be appended without a null check.
     */
    public BeautifulTellDealersDetailCommentDtoOut() {
        comments = new ArrayList<>();
    }
}
