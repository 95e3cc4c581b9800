/*
 * Request carrying an sn string and a company id string.
 */
package com.talvodor.pmall.dto;

public class SnTicketDtoIn extends BaseDtoIn  {

    public String sn;
    //品牌分页获取选中品牌公司id
    public String companyId;
}
