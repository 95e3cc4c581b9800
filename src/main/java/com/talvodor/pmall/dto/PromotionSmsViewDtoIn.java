/*
 * Serializable request naming an sms item and a company, both by string ids.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionSmsViewDtoIn implements Serializable {

    //id
    public String id;
    //公司ID
    public String companyId;
}
