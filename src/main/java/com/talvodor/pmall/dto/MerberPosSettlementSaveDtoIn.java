/*
 * Request to save a POS settlement against a cart: cart id, voucher and received amount must be
 * non-blank strings, while remarks and user id may be left out. The private fields are exposed
 * through plain getter and setter pairs.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class MerberPosSettlementSaveDtoIn extends BaseDtoIn {

    /**
     * 购物车id
     */
    @NotBlank(message = "购物车id不能为空")
    private String cartId;

    /**
     * 备注信息
     */
    private String remarks;

    /**
     * 结算凭证
     */
    @NotBlank(message = "结算凭证不能为空")
    private String settlementVoucher;

    /**
     * 实收金额
     */
    @NotBlank(message = "实收金额不能为空")
    private String actualReceipt;


    /**
     * 用户id
     */
    private String userId;

    /**
     * The accessors below only read and write fields; validation works on the fields themselves,
     * so the getters add no checks.
     */
    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSettlementVoucher() {
        return settlementVoucher;
    }

    public void setSettlementVoucher(String settlementVoucher) {
        this.settlementVoucher = settlementVoucher;
    }

    public String getActualReceipt() {
        return actualReceipt;
    }

    public void setActualReceipt(String actualReceipt) {
        this.actualReceipt = actualReceipt;
    }

    /**
     * This field has no annotation, so a null user id passes validation and callers must handle
     * its absence.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
