/*
 * Shop comment statistics whose counts start at 0 and whose rates start as the string "0%", so an
 * empty result still reads as zero.
 */
package com.talvodor.pmall.dto;

public class CreditProductCommentAgentDtoOut extends BaseDtoOut {

    public  int commentCount=0;

    public String  companyGoodRate="0%";
    public String  attitudeGoodRate="0%";
    public  String qualityGoodRate="0%";

    public  int  noCommentOrderCount=0;

    public  int noCommentCount=0;


    // 差评数
    public int badCommentCount =0;
}
