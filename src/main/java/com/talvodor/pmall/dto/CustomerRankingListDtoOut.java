/*
 * One row of a customer ranking: person, name, headConsumer text, given credit and rank position.
 */
package com.talvodor.pmall.dto;

public class CustomerRankingListDtoOut {

    /**人id*/
    public Long personId;
    /**名称*/
    public String customerName;
    public String headConsumer;
    /**赠送积分*/
    public String giveIntegral;
    /**排名*/
    public Integer ranking;
}
