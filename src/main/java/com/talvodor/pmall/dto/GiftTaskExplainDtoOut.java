package com.talvodor.pmall.dto;

public class GiftTaskExplainDtoOut extends BaseDtoOut {
    /**
     * 任务活动id
     */
    public Long activityTaskId;
    public Long activityTaskOnceId;
    public String fullName;//产品名
    public Integer exchangeNumber;//待领取代金券数量
    public String criteriaTagline;//套餐信息
    public String vedio;//视频
    /**
     * uu and vu are strings, unlike the Integer counts in this class.
     */
    public String uu;//参与度数量
    public String vu;//看过数量
    public String voucherExplain;//券类
    /**
     * isComplete and isReceive are boxed, so they stay null when unset.
     */
    public Integer isComplete;//是否评论
    public Long productId;//产品id
    public Integer isReceive;//是否领取
    public Integer criteriaNumber;//体验金额
    public Integer number;//可领取代金券
    public String criteriaExplain;//活动规则描述
    public String prompt;//活动弹窗
    public Long criteriaId;//活动标准id
}
