package com.talvodor.pmall.dto;

/**
 * 订阅设置
 *
 */
public class  InterestSaveDtoIn extends BaseDtoIn {

    public String personId;//经纪人id
    /**
     * Text "0" switches the tag off and "1" switches it on. id is the tag id, kept as a string.
     */
    public String flag;//0 关闭 1 打开
    public String id;//兴趣标签
}
