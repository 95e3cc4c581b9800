package com.talvodor.pmall.dto;

/**
 * @describe :(美容院美容师信息)
 */
public class BeauticianDtoOut extends BaseDtoOut {

    /** 美容师id **/
    public Long personId;
    /** 美容师昵称 **/
    public String waiterName;
    /** 评分 **/
    public Integer score;
    /** 0不显示 1显示  **/
    public Integer state;
    /** 头像 **/
    public String headPortrait;
    /*** 美容师职称 ***/
    public String roleName;
    /***美容师所属公司***/
    public Long companyId;
}
