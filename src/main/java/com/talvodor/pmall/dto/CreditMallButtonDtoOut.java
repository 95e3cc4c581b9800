package com.talvodor.pmall.dto;

/**
 * 功能按钮
 */
public class CreditMallButtonDtoOut extends BaseDtoOut{
    public String image;
    public String title;
    /**
     * The sort value is a string; as text, "10" orders before "9".
     */
    public String sort;// 排序
    //类型 0 跳转链接 1跳转积分签到 2跳转每日领豆 3跳转亿元红包 4新人豪礼 5跳转幸运抽奖 6跳转新闻资讯
    public Integer jumpType=0;
    public Long functionId;// 功能id
}
