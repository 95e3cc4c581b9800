/*
 * Response fields shown for a member-card renewal: the holder's profile, the card name and number,
 * the date range, the balance and the money figures, all carried as strings.
 */
package com.talvodor.pmall.dto;

/**
 * Dates use yyyy-MM-dd and money values are text, so callers parse them before doing arithmetic;
 * vip holds the renewal type code, 1 or 2.
 */
public class MerberCardRenewDtoOut extends BaseDtoOut {

    /**
     * 用户头像
     */
    public String userImage;

    /**
     * 昵称
     */
    public String nickName;

    /**
     * 用户卡名称
     */
    public String cardName;

    /**
     * 备注名称
     */
    public String notesName;

    /**
     * 手机号码
     */
    public String phone;

    /**
     * 卡开始日期(格式：yyyy-MM-dd)
     */
    public String startDate;

    /**
     * 卡到期日期（格式：yyyy-MM-dd）
     */
    public String endDate;

    /**
     * 会员卡余额
     */
    public String cardBalance;

    /**
     * 续费类型：1：默认续费(卡样板id) 2：充值续费(卡余额)
     */
    public String vip;

    /**
     * 赠送金额
     */
    public String givePrice;

    /**
     * 实收金额
     */
    public String actualReceipt;

    /**
     * 备注
     */
    public String remark;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 会员卡号
     */
    public String memberCardNumber;

}
