/*
 * An employee's profile returned by a check: name, phone, ID-card image links, photo and roles.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class CheckEmployeeDtoOut extends BaseDtoOut {
    public String name; //用户名称

    public String phone; //手机号码

    public String idCardBack; //身份证反面url

    public String idCardPositive; //身份证正面url

    public String photograph; //形象照

    /**
     * Has no initializer, so it is null until set, unlike the lists in most other types here.
     */
    public List<RoleDtoOut> roleDtoOuts; //角色
}
