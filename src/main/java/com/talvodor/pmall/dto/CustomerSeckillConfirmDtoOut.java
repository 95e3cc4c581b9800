/*
 * Seckill confirmation result: money and credit totals, sufficiency, red-packet and data flags,
 * and the goods grouped per company in customerSeckillConfirmCompanyLists, which starts empty
 * rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CustomerSeckillConfirmDtoOut extends BaseDtoOut {
    /**总金额*/
    public String totalAmount;
    /**总积分*/
    public Integer totalCredit;
    /**总金额（人民币）*/
    public String money;
    /**是否充足*/
    public Integer isSufficient;
    /**是否使用红包*/
    public Integer isUseRedPacket;
    /**是否数据充足*/
    public Integer isData;
    /**是否标识*/
    public Integer isFlag;
    /**商品公司信息*/
    public List<CustomerSeckillConfirmCompanyListDtoOut> customerSeckillConfirmCompanyLists = new ArrayList<>();

}
