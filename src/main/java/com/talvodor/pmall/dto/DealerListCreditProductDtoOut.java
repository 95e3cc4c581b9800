/*
 * Credit product list with counts on sale and not on sale, defaulting to zero and empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class DealerListCreditProductDtoOut extends BaseDtoOut{

    /**在售数量*/
    public int marketable=0;
    /**不是在售数量*/
    public int notMarketable=0;
    /**列表*/
    public List<DealerCreditProductDtoOut> list = new ArrayList<>();
}
