/*
 * Request attaching payment proof to an order: the order id and first image must be non-null,
 * while image2, image3 and memo may be omitted.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class OrderCompanyCartUploadCredentialsDtoIn extends BaseDtoIn {
    /**
     * 订单ID
     * */
    @NotNull(message = "订单id不能为空")
    public Long id;

    /**
    * 上传的凭证
    * */
    @NotNull(message = "凭证不能为空")
    public String image;

    /**
     * 上传的凭证2
     * */
    public String image2;

    /**
     * 上传的凭证3
     * */
    public String image3;

    /**
     * 备注
     * */
    public String memo;
}
