/*
 * Output for a manager list section, holding a title, an icon URL, manager entries and a
 * jump-button flag.
 */
package com.talvodor.pmall.dto;

/**
 * The entry wrapper starts non-null and isShow starts at 0, which means no jump.
 */
public class AppointManagerListDtoOut extends BaseDtoOut {

    /**
     * 标题
     */
    public String title;

    /**
     * 图标URL地址
     */
    public String image;

    /**
     * 医生列表数据
     */
    public ListDtoOut<AppointManagerDtoOut> listDtoOut = new ListDtoOut<>();


    /**
     * 是否跳转专家列表按钮
     * 1:跳转  0: 不跳转
     */
    public int isShow = 0;


}
