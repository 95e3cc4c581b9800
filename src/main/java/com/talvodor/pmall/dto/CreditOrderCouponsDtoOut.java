package com.talvodor.pmall.dto;

public class CreditOrderCouponsDtoOut  extends BaseDtoOut {
    public String image;// 劵的图片
    /**
     * These codes are Integer, so an unset flag or jump is null, not 0.
     */
    public Integer flag;// 1-通用，2-自由转让，3-定向使用，4-带金宝
    public Integer jump;// 0无 1充值 2加油 3虚拟货物
}
