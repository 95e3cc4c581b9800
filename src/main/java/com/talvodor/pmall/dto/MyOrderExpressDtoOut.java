/*
 * Carries four order counts, including delivery and receipt stages, as Integer fields that can be
 * read either directly or through plain getters and setters.
 */
package com.talvodor.pmall.dto;

public class MyOrderExpressDtoOut extends BaseDtoOut {

    public Integer waitPaymentNumber;

    /**
     * None of the four counts has a default, so each stays null until its setter or the field is
     * assigned.
     */
    public Integer waitDeliverGoodsNumber;

    public Integer waitReceiptGoodsNumber;

    public Integer waitEvaluateNumber;

    public Integer getWaitPaymentNumber() {
        return waitPaymentNumber;
    }

    public void setWaitPaymentNumber(Integer waitPaymentNumber) {
        this.waitPaymentNumber = waitPaymentNumber;
    }

    public Integer getWaitDeliverGoodsNumber() {
        return waitDeliverGoodsNumber;
    }

    public void setWaitDeliverGoodsNumber(Integer waitDeliverGoodsNumber) {
        this.waitDeliverGoodsNumber = waitDeliverGoodsNumber;
    }

    public Integer getWaitReceiptGoodsNumber() {
        return waitReceiptGoodsNumber;
    }

    public void setWaitReceiptGoodsNumber(Integer waitReceiptGoodsNumber) {
        this.waitReceiptGoodsNumber = waitReceiptGoodsNumber;
    }

    public Integer getWaitEvaluateNumber() {
        return waitEvaluateNumber;
    }

    public void setWaitEvaluateNumber(Integer waitEvaluateNumber) {
        this.waitEvaluateNumber = waitEvaluateNumber;
    }
}
