package com.talvodor.pmall.dto;

//【预约接待】，门店添加门店时候
public class AppointmentsReceptionsSaveShopDtoIn extends BaseDtoIn {

    /** 其他手机号码 */
    public String otherPhone;

    /** 手机号码 */
    public String phone;

    /** 名称 */
    public String name;

    /** 性别（1男  2女） */
    public String sex;

    /** 预约时间 */
    public String appointmentTime;

    /** 门店ID */
    public Long companyId;

    /** 预约创建人ID */
    public Long personId;
}
