/*
 * Carries four order counts, by stage, out of the service as Integer fields that can be read
 * either directly or through plain getters and setters.
 */
package com.talvodor.pmall.dto;

public class MyOrderDtoOut extends BaseDtoOut {

    /**
     * Each count is a boxed Integer, so an unset count is null rather than 0, and unboxing it into
     * an int throws NullPointerException.
     */
    public Integer waitPaymentNumber;

    public Integer waitUseNumber;

    public Integer waitCommentNumber;

    public Integer refundNumber;

    public Integer getWaitPaymentNumber() {
        return waitPaymentNumber;
    }

    public void setWaitPaymentNumber(Integer waitPaymentNumber) {
        this.waitPaymentNumber = waitPaymentNumber;
    }

    public Integer getWaitUseNumber() {
        return waitUseNumber;
    }

    public void setWaitUseNumber(Integer waitUseNumber) {
        this.waitUseNumber = waitUseNumber;
    }

    public Integer getWaitCommentNumber() {
        return waitCommentNumber;
    }

    public void setWaitCommentNumber(Integer waitCommentNumber) {
        this.waitCommentNumber = waitCommentNumber;
    }

    public Integer getRefundNumber() {
        return refundNumber;
    }

    public void setRefundNumber(Integer refundNumber) {
        this.refundNumber = refundNumber;
    }
}
