/*
 * One bill entry with an id, title, loseDate, message, and a type naming a company, shop or
 * beautician. It also holds a list of performance records that starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class BillToOnceListDtoOut extends BaseDtoOut {

    public  String id;
    public String title;
    public String loseDate;
    public String message;
    /** 公司/店铺/美容师 */
    public String type;
    public List<CompanyPosPerformanceDtoIn> companyPosPerformanceDtoIns = new ArrayList<>();


}
