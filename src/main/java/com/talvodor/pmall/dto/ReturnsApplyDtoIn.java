/*
 * Request to apply for a return or exchange on an order. Bean validation requires the order id,
 * the type, a non-blank reason and at least one returned item. The other fields describe the
 * customer's address and photos, the refund bank account, and the return address and tracking, and
 * this class places no constraints on them.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;

public class ReturnsApplyDtoIn extends BaseDtoIn {

    @NotNull(message = "申请退换货的订单id不能为空")
    public Long id;

    /**
     * Checked only for presence; this class does not limit which values are allowed.
     */
    @NotNull(message = "申请退换货类型不能为空")
    public Integer type;

    public Integer retuenApplyState;

    public Long ownerId;

    /**
     * NotBlank also rejects empty and whitespace-only text, not just null.
     */
    @NotBlank(message = "申请退换货原因不能为空")
    public String customReason;

    public String openingBank;
    public String bankAccount;
    public String accountName;

    public Long customAreaId;
    public String customAreaFullName;
    /**
     * Up to three customer images, each in its own field.
     */
    public String customImage1;
    public String customImage2;
    public String customImage3;

    public Long companyId;
    public Long returnAreaId;
    public String customName;
    public String customMobile;
    public String customZipCode;


    public Long returnsApplyId;


    public Long orderBaseItemId;
    public String returnConsignee;
    public String returnPhone;
    public String returnAddress;
    public String returnZipCode;

    public String returnDeliveryCorp;
    public String returnTrackingNo;

    public Integer isDefault;

    public Integer addressType;

    public String zipCode;
    public String phone;
    public String bankName;
    public Long productId;

    /**
     * 退款商品, 至少需要包含一件商品
     */
    @NotEmpty(message = "退货商品不能为空")
    public List<ReturnsItemDtoIn> returnsItemDtoIns = new ArrayList<>();
}
