/*
 * Refund request carrying the order id, bank account details, phone and a reason, none of them
 * validated.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyReturnMoneyDtoIn extends BaseDtoIn {
    public Long id;
    public String bankAccount;
    public String bankName;
    public String accountName;
    public String phone;
    public String returnMoneyReason;
    public String openingBank;
}
