/*
 * Request identifying one return-of-goods record by a string id.
 */
package com.talvodor.pmall.dto;

public class ReturnOfGoodsDtoIn extends BaseDtoIn {
    public String id;
}
