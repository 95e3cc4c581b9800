package com.talvodor.pmall.dto;

/**
 * 保存Credit产品评论 Out Dto
 */
public class SaveCreditProductCommentDtoOut extends BaseDtoOut {

    /**
     * 返回积分
     */
    public int returnCredit = 0;

    /**
     * 用户的总积分
     */
    public int personCredit = 0;

    //评论结束时间
    public String orderEndTime;
}
