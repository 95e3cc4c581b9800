package com.talvodor.pmall.dto;

/**
 * Unlike most outputs, this does not extend BaseDtoOut. authorizationFlag holds 1 or 0 as text,
 * not a number.
 */
public class ReservationConsumerListDtoOut{

    public Long id;
    /**
     * 有没有授权，1有，0没有
     */
    public String authorizationFlag;

    /**
     * 授权中心id
     */
    public Long authorizationId;
    /**
     * 授权中心名称
     */
    public String authorizationCompanyName;

    /**
     *身体状况（调理状态）：
     * 0-爱美发
     * 1-亚健康
     * 2-慢性病
     * 3-抗癌中
     * 4-术后恢复
     */
    public String cureState;


    /**
     * 体检指标
     */
    public String treatmentName;
    /**
     *社会美体中心id
     */
    public Long companyId;
    /**
     *当地社会美体中心名
     */
    public String companyName;


}
