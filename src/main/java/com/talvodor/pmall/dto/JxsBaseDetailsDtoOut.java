/*
 * Basic contact details embedded in the Jxs details response. Unlike the other classes shown, it
 * extends no base DTO.
 */
package com.talvodor.pmall.dto;

public class JxsBaseDetailsDtoOut {

    /**
     * 姓名
     */
    public String name;

    /**
     * 手机号
     */
    public String phone;

    /**
     * 运营职能
     */
    public String runMassge;

    /**
     * 跟进人
     */
    public String followUp;

    /**
     * 经销商名称
     */
    public String jxsName;
}
