package com.talvodor.pmall.dto;

/**
 * flag holds one of four codes as a string, not a number.
 */
public class CategoryCheckDtoOut extends BaseDtoOut {
    /*
    只有4个值传进来0.1.2.3
    0 代表如果只有品牌一 就跳过首页的选择页面直接进品牌一列表
    1 代表同时有品牌一和品牌二，但是没有品牌三，就不显示三个品牌的选择
    2 代表同时有品牌一品牌二品牌三，就需要显示
    3 代表3个都没有
     */
    public String flag;
}
