package com.talvodor.pmall.dto;

/**
 * 秒杀查询接口出参
 *
 */
public class ClientCreditProductSecKillDtoOut extends BaseDtoOut {
    /**
     *活动id
     */
    public Long id;
    /**
     *活动开始时间
     */
    public int startDate = 0;
    /**
     *活动结束时间
     */
    public int endDate = 0;
    /**
     *活动秒杀面交或支付金额
     */
    public String secKillPrice;
    /**
     *积分数量
     */
    public String secKillCredit;
    /**
     *秒杀总数量
     */
    public int initialStockQuantity = 0;
    /**
     *剩余库存数量
     */
    public int stockQuantity = 0;
    /**
     *秒抄打卡人数
     */
    public int personNum = 0;
    /**
     *即将秒抄提醒字段
     */
    public String forenotice;
    /**
     *规则说明
     */
    public String rule;
    /**
     * 当前时间
     */
    public int nowDate =  Integer.valueOf(String.valueOf(System.currentTimeMillis() / 1000));
}
