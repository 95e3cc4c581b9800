/*
 * Paged order request mixing ids, prices, quantity and amounts, with every amount held as a
 * String; no field has a validation constraint.
 */
package com.talvodor.pmall.dto;

/**
 * javac reports a deprecation warning wherever this class is used outside deprecated code.
 */
@Deprecated
public class OrderCompanyDtoIn extends PageDtoIn {

    public Long companyId;
    public Long productId;
    public Long personId;
    public Long id;
    public Integer deliverMethod;
    public Long deliveredAddressId;
    public Long activityId;
    public String activityPrice;
    public String agentsPrice;
    public Integer quantity;
    public String activityAmount;
    public String actualAmount;
    public Integer payMentod;
    public String totalAmount;

    public String memo;
}
