/*
 * Ranking query with three optional ids. It has no validation annotations, so any id may be null.
 */
package com.talvodor.pmall.dto;

public class SceneVoteRankDtoIn extends BaseDtoIn {
    /**
     * 排行用户ID
     */
    public Long voteItemId;

    /**
     * 场景投票主键
     */
    public Long voteId;

    /**
     * 企业Id
     */
    public Long personId;

}
