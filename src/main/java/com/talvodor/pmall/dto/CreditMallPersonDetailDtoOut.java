/*
 * User detail response for the credit mall.
 */
package com.talvodor.pmall.dto;

public class CreditMallPersonDetailDtoOut extends BaseDtoOut {
    public int credit=0;
    public String headConsumer;
    public Long personId;
    public String phone;

    public int num=0;// 待领取数量
    /**
     * Leaves credit and num at 0 and the reference fields null.
     */
    public CreditMallPersonDetailDtoOut() {
    }

    /**
     * Sets every field declared here except phone, which stays null.
     */
    public CreditMallPersonDetailDtoOut(Long personId,int credit,String headConsumer,int num){
        super();
        this.personId = personId;
        this.credit = credit;
        this.headConsumer = headConsumer;
        this.num=num;
    }
}
