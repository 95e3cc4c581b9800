/*
 * Returns a company's profile and prices as text, with a list of bill entries. The list starts
 * empty, so code can add to it without checking for null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class BelongToCompanyDtoOut extends BaseDtoOut {
    public String id;
    public String  name;
    public String  hardImage;
    public String  nickName;
    public String  code;
    public String  price;
    public String  zengPrice;
    public String  title;
    public String  vip;
    public String  phone;
    public List<BillToOnceListDtoOut> billToOnceListDtoOuts = new ArrayList<>();
}
