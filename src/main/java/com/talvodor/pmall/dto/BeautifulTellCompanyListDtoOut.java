package com.talvodor.pmall.dto;

/**
 * 美丽商家列表
 */
public class BeautifulTellCompanyListDtoOut extends BaseDtoOut {
    /*
    -id	Long	商户ID
    -name	String	名称
    -address	String	商户地址
    -image	String	营业执照图片路径
    -score	String	评分
     */
    public Long id;
    public String name;
    public String address;
    public String image;
    /**
     * score is sent as a preformatted string, not a number.
     */
    public String score;
}
