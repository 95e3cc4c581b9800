package com.talvodor.pmall.dto;

/**
* @Description   我的关注
*/
public class FollowListDtoOut extends BaseDtoOut {

    /** 公司id */
    public String companyId;
    /** 门店名字 */
    public String companyName;
    /** 门店地址 */
    public String companyAddress;
    /** 门店评分*/
    public String score;
    /** 门店图片*/
    public String companyImage;
    /** 0，未关注 1，关注*/
    public String followFlag;

}
