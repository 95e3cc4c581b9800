/*
 * Send request with an id, an audience selector held in companyId, and a people list that starts
 * empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class PromotionSmsSendDtoIn extends BaseDtoIn {

    //id
    public String id;
    //1:全部会员，2:本公司会员,3:仅选中的会员
    public String companyId;
    //集合手机号
    public List<PromotionSmsDtoIn> list = new ArrayList<>();
}
