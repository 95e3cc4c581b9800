/*
 * One sign-in record row: id, address and time, each as a string.
 */
package com.talvodor.pmall.dto;

public class SignInListDtoOut extends BaseDtoOut {

    /**
     * 主键ID
     */
    public String id;

    /**
     * 签到地址
     */
    public String address;


    /**
     *签到时间
     */
    public String time;

}
