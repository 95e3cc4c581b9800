/*
 * Uploads certificate photo paths for a distributor. Only the distributor id is required, so any
 * of the three photos may be missing.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BestSignUpCompanyPhotoDtoIn extends BaseDtoIn {

    /** 营业执照图 */
    public String licenseImgNew;
    /** 身份证正面 */
    public String legalPersonIdcardFront;
    /** 身份证反面 */
    public String legalPersonIdcardBack;
    /** 经销商Id */
    @NotNull(message = "经销商Id不能为空！")
    public Long companyId;
}
