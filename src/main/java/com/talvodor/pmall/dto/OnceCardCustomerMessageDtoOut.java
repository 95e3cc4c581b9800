/*
 * Response with a flag and a card list that starts out as an empty list.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class OnceCardCustomerMessageDtoOut extends BaseDtoOut {

    public String flag;

    public List<OnceUseMerberCardDtoOut> onceUseMerberCardDtoOutList=new ArrayList<>();
}
