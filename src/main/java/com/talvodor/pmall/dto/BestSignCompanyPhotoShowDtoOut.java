/*
 * Returns the licence image and both sides of the legal person's identity card.
 */
package com.talvodor.pmall.dto;

public class BestSignCompanyPhotoShowDtoOut extends BaseDtoOut {
    /** 营业执照图片 */
    public String licenseImgNew;
    /** 身份证正面 */
    public String legalPersonIdcardFront;
    /** 身份证反面 */
    public String legalPersonIdcardBack;
}
