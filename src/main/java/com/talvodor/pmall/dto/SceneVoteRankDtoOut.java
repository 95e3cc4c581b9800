/*
 * Vote ranking page header plus its participants. sceneVoteItemDtoOuts has no initializer, so it
 * stays null, not empty, until a list is assigned.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class SceneVoteRankDtoOut extends BaseDtoOut {
    /**
     * 赛事标题
     */
    public String title;

    /**
     * 参赛人数
     */
    public String personNum;

    /**
     * 标题名称
     */
    public String messageName;
    /**
     * 标题内容
     */
    public String messageContent;
    /**
     * 安排图片
     */
    public String screenImage;
    /**
     * 投票状态
     */
    public String voteState;
    /**
     * 选手列表
     */
    public List<SceneVoteItemDtoOut> sceneVoteItemDtoOuts;

}
