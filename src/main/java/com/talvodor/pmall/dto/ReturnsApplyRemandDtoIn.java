/*
 * Paged request naming a return application, plus a delivery company and a tracking number. Unlike
 * the public-field classes around it, it keeps its fields private behind getters and setters,
 * which pass values straight through without any checks.
 */
package com.talvodor.pmall.dto;

public class ReturnsApplyRemandDtoIn extends PageDtoIn{

    //申请退款的订单id
    private Long returnsApplyId;

    //物流公司id
    private String returnDeliveryCorp;

    //物流单号
    private String returnTrackingNo;


    public Long getReturnsApplyId() {
        return returnsApplyId;
    }

    public void setReturnsApplyId(Long returnsApplyId) {
        this.returnsApplyId = returnsApplyId;
    }

    public String getReturnDeliveryCorp() {
        return returnDeliveryCorp;
    }

    public void setReturnDeliveryCorp(String returnDeliveryCorp) {
        this.returnDeliveryCorp = returnDeliveryCorp;
    }

    public String getReturnTrackingNo() {
        return returnTrackingNo;
    }

    public void setReturnTrackingNo(String returnTrackingNo) {
        this.returnTrackingNo = returnTrackingNo;
    }
}
