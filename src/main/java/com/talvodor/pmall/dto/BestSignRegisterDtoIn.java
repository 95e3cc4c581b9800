/*
 * Carries the company and legal-person details for certification registration. Every field except
 * regCode is required, and each required text field must be non-blank. Each getter returns its
 * public field unchanged, giving bean-style read access. There are no setters, so all writes go
 * through the public fields.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class BestSignRegisterDtoIn extends BaseDtoIn {
    /** 用户类型 */
    @NotNull(message = "类型不能为空！")
    public int userType = 1;
    /** 注册公司名称 */
    @NotBlank(message = "姓名不能为空！")
    public String name;
    /** 注册地址 */
    @NotBlank(message = "注册地址不能为空！")
    public String address;
    /** 法人姓名 */
    @NotBlank(message = "法人姓名不能为空！")
    public String legalPerson;
    /** 法人身份证号 */
    @NotBlank(message = "法人身份证号不能为空！")
    public String legalPersonIdentity;
    /** 法人手机号 */
    @NotBlank(message = "法人手机号码不能为空！")
    public String legalPersonMobile;
    /** 银行卡号 */
    @NotBlank(message = "银行卡号不能为空！")
    public String bankCard;
    /** 统一社会信用代码 */
    public String regCode;
    /** 经销商Id */
    @NotNull(message = "经销商Id不能为空！")
    public Long companyId;

    /**
     * Returns the user type. The field is a primitive, so it is never null, and it is 1 unless it
     * is overwritten.
     */
    public int getUserType() {
        return userType;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLegalPersonIdentity() {
        return legalPersonIdentity;
    }

    public String getLegalPersonMobile() {
        return legalPersonMobile;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getRegCode() {
        return regCode;
    }

    /**
     * Returns the distributor id, the only required object-typed field that validation checks for
     * null rather than blank.
     */
    public Long getCompanyId() {
        return companyId;
    }
}
