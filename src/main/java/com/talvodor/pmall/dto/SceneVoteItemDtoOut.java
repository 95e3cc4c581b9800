/*
 * Serializable row for one vote participant. Every field, counts and states included, is a String,
 * so callers format numbers before filling it.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class SceneVoteItemDtoOut implements Serializable {
    /**
     * Participant row identifier, kept as text like the other fields.
     */
    public String voteItemId;
    /**
     * 编号
     */
    public String num;

    /**
     * 参与者状态
     */
    public String personState;

    /**
     * 参与者标题
     */
    public String phoneTitle;

    /**
     * 与我关系
     */
    public String code;

    /**
     * 参与者图片
     */
    public String phoneImage;

    /**
     * 投票状态
     */
    public String voteState;

    /**
     * 票数
     */
    public String voteNumber;

}
