/*
 * Output pairing a total commission String with a list of commission rows, initialised empty
 * rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class WorkPushMoneyDtoOut extends BaseDtoOut {
    /**总佣金
     */
    public String allMoney;
    /*佣金清单
     */
    public List<WorkPushMoneyListDtoOut> yongjinList = new ArrayList<>();


}
