package com.talvodor.pmall.dto;

/**
 * 同城竞标DTO
 */
public class SameCityTellItemDtoOut extends BaseDtoOut{

    /**
     * 详情id
     */
    public Long id;

    /**
     * 人员头像
     */
    public String personImage;

    /**
     * 人员名字
     */
    public String personName;

    /**
     * 公司名称
     */
    public String companyName;

    /**
     * 创建日期
     */
    public String createDate;


}
